// Stand-in for de.halfbit:tinymachine (not served): @StateHandler marks a method of a TinyMachine
// handler that runs for one state: on entering it (Type.OnEntry), on leaving it (Type.OnExit), or
// for each event fired while in it (Type.OnEvent, the default).
package de.halfbit.tinymachine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StateHandler {

    int state();

    int type() default Type.OnEvent;

    class Type {
        public static final int OnEntry = 0;
        public static final int OnEvent = 1;
        public static final int OnExit = 2;
    }
}
