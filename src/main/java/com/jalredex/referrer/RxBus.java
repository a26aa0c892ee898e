package com.jalredex.referrer;

/**
 * 事件总线
 *
 */
public class RxBus {

    /**
     * volatile is needed for the double-checked locking below to publish a fully built instance.
     */
    private static volatile RxBus instance;

    private final alr<Object> bus = alp.T2().i();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发射一个事件
     * @param o 事件
     */
    public void post(Object o) {
        // Every current subscriber receives o.
        bus.a_(o);
    }

    public <T> agz<T> toFlowable(Class<T> eventType) {
        // Keeps only events of eventType and buffers them if a subscriber falls behind.
        return bus.qqbu(agw.BUFFER).CM(eventType);
    }

    public <T> agz<T> observeOnMain(Class<T> eventType) {
        // Same filtering and buffering as toFlowable, with two further steps after it.
        return bus.qqbu(agw.BUFFER)
                .CM(eventType)
                .CM(aln.CM())
                .qqbu(ahm.qqbu());
    }
}
