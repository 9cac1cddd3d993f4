// Stand-in for de.halfbit:tinybus (not served): @Subscribe marks a method that receives posted
// events of its single parameter's type, on the main thread (Mode.Main) or on the background
// thread of its queue (Mode.Background).
package de.halfbit.tinybus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    int mode() default Mode.Main;

    String queue() default "global";

    interface Mode {
        int Main = 0;
        int Background = 1;
    }
}
