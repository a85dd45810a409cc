/*
 * One process-wide bus: post pushes each event into a single serialized PublishSubject, and
 * toObservable filters that stream by type.
 */
package app.base.core.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on RxJava: post hands an event to every subscriber of its type.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    /**
     * toSerialized lets several threads call post at once without breaking the subject's
     * one-at-a-time delivery.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** The events posted from now on that are instances of the given type. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType matches by instanceof, so an event of a subclass also reaches subscribers of its
        // parent type.
        return bus.ofType(eventType);
    }
}
