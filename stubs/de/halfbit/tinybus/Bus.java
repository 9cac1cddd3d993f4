// Stand-in for de.halfbit:tinybus (not served): the Bus interface.
package de.halfbit.tinybus;

public interface Bus {

    void register(Object obj);

    void unregister(Object obj);

    boolean hasRegistered(Object obj);

    void post(Object event);
}
