// Stand-in for de.halfbit:tinymachine (not served): TinyMachine, a state machine that dispatches
// events to the @StateHandler methods of its handler object for the current state. Event handlers
// take (event) or (event, TinyMachine); entry and exit handlers take () or (TinyMachine).
// Events and transitions requested while a handler runs are carried out after it returns, in order.
package de.halfbit.tinymachine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

public class TinyMachine {

    private final Object mHandler;
    private final ArrayDeque<Runnable> mTasks = new ArrayDeque<Runnable>();
    private int mCurrentState;
    private boolean mProcessing;

    public TinyMachine(Object handler, int initialState) {
        if (handler == null) {
            throw new NullPointerException("Handler must not be null");
        }
        mHandler = handler;
        mCurrentState = initialState;
    }

    /** Delivers event to the current state's OnEvent handlers that accept its type. */
    public synchronized void fireEvent(final Object event) {
        if (event == null) {
            throw new NullPointerException("Event must not be null");
        }
        schedule(new Runnable() {
            @Override
            public void run() {
                dispatch(mCurrentState, StateHandler.Type.OnEvent, event);
            }
        });
    }

    /** Leaves the current state (OnExit handlers) and enters state (OnEntry handlers). */
    public synchronized void transitionTo(final int state) {
        schedule(new Runnable() {
            @Override
            public void run() {
                if (mCurrentState == state) {
                    return;
                }
                dispatch(mCurrentState, StateHandler.Type.OnExit, null);
                mCurrentState = state;
                dispatch(mCurrentState, StateHandler.Type.OnEntry, null);
            }
        });
    }

    public synchronized int getCurrentState() {
        return mCurrentState;
    }

    private void schedule(Runnable task) {
        mTasks.add(task);
        if (mProcessing) {
            return;
        }
        mProcessing = true;
        try {
            Runnable next;
            while ((next = mTasks.poll()) != null) {
                next.run();
            }
        } finally {
            mProcessing = false;
            mTasks.clear();
        }
    }

    private void dispatch(int state, int type, Object event) {
        for (Method method : mHandler.getClass().getMethods()) {
            StateHandler annotation = method.getAnnotation(StateHandler.class);
            if (annotation == null || annotation.state() != state || annotation.type() != type) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            Object[] args;
            if (type == StateHandler.Type.OnEvent) {
                if (params.length == 0 || !params[0].isInstance(event)) {
                    continue;
                }
                if (params.length == 1) {
                    args = new Object[] {event};
                } else if (params.length == 2 && params[1] == TinyMachine.class) {
                    args = new Object[] {event, this};
                } else {
                    continue;
                }
            } else if (params.length == 0) {
                args = new Object[0];
            } else if (params.length == 1 && params[0] == TinyMachine.class) {
                args = new Object[] {this};
            } else {
                continue;
            }
            invoke(method, args);
        }
    }

    private void invoke(Method method, Object[] args) {
        try {
            method.invoke(mHandler, args);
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
