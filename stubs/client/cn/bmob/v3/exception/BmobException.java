/* Stand-in for the Bmob SDK's error type: carries the failure's message. */
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    public BmobException(String message) {
        super(message);
    }
}
