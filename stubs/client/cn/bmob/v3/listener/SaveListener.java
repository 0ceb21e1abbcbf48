/* Stand-in for the Bmob SDK's save callback: the new row's objectId, or the error. */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public abstract void done(T result, BmobException e);
}
