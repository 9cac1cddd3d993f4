// Stand-in for de.halfbit:tinybus (not served): TinyBus, an event bus that delivers each posted
// event to the @Subscribe methods of the registered objects whose parameter type is the event's
// class. Main-mode receivers run on the main thread (at once when posted from it), background-mode
// receivers run one after another on a background thread per queue name.
package de.halfbit.tinybus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TinyBus implements Bus {

    /** One bus per context, as TinyBus.from hands out. */
    private static final Map<Context, TinyBus> BUSES = new WeakHashMap<Context, TinyBus>();
    private static final Map<String, ExecutorService> QUEUES = new HashMap<String, ExecutorService>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mReceivers = new ArrayList<Object>();

    public TinyBus() {
    }

    /** The bus of this context, created on first use. */
    public static synchronized TinyBus from(Context context) {
        TinyBus bus = BUSES.get(context);
        if (bus == null) {
            bus = new TinyBus();
            BUSES.put(context, bus);
        }
        return bus;
    }

    @Override
    public synchronized void register(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Object must not be null");
        }
        if (mReceivers.contains(obj)) {
            throw new IllegalArgumentException("Object already registered: " + obj);
        }
        mReceivers.add(obj);
    }

    @Override
    public synchronized void unregister(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Object must not be null");
        }
        if (!mReceivers.remove(obj)) {
            throw new IllegalArgumentException("Object was not registered: " + obj);
        }
    }

    @Override
    public synchronized boolean hasRegistered(Object obj) {
        return mReceivers.contains(obj);
    }

    @Override
    public void post(final Object event) {
        if (event == null) {
            throw new NullPointerException("Event must not be null");
        }
        final List<Object> receivers;
        synchronized (this) {
            receivers = new ArrayList<Object>(mReceivers);
        }
        for (final Object receiver : receivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                final Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || params[0] != event.getClass()) {
                    continue;
                }
                Runnable delivery = new Runnable() {
                    @Override
                    public void run() {
                        synchronized (TinyBus.this) {
                            if (!mReceivers.contains(receiver)) {
                                return;
                            }
                        }
                        invoke(method, receiver, event);
                    }
                };
                if (subscribe.mode() == Subscribe.Mode.Background) {
                    queue(subscribe.queue()).execute(delivery);
                } else if (Looper.myLooper() == Looper.getMainLooper()) {
                    delivery.run();
                } else {
                    mMainHandler.post(delivery);
                }
            }
        }
    }

    private static ExecutorService queue(final String name) {
        synchronized (QUEUES) {
            ExecutorService executor = QUEUES.get(name);
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(r -> {
                    Thread t = new Thread(r, "tinybus-" + name);
                    t.setDaemon(true);
                    return t;
                });
                QUEUES.put(name, executor);
            }
            return executor;
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }
}
