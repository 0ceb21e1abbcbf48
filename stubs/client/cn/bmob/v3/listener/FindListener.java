/* Stand-in for the Bmob SDK's query callback; the row type is read from the subclass's type argument. */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class FindListener<T> {
    public abstract void done(List<T> list, BmobException e);

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
