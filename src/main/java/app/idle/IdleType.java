package app.idle;

/**
 * The kind of inactivity that an IdleConfig refers to.
 */
public enum IdleType {
    READER_IDLE,//读取操作超时未操作
    WRITER_IDLE,//写操作超时未操作
    ALL_IDLE;   //所有操作超时未操作
}
