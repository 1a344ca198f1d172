package app.net;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

/**
 * Extends Throwable directly, so catch (Exception) blocks do not catch it.
 */
public class ApiException extends Throwable {

    int code;

    public ApiException(int code) {
        this.code = code;
    }

    /**
     * A failed reply: the message is the server's info, the code its status.
     */
    public ApiException(BaseBean<?> bean) {
        super(bean.info);
        this.code = bean.status;
    }
}
