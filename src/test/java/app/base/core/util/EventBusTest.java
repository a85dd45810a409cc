/*
 * Subscribes to two event types on the shared default bus and posts one of each, plus an unrelated
 * string. It then disposes one subscription and posts again, and checks that each list holds only
 * what its own subscription saw.
 */
package app.base.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.model.IntegerWrapper;
import app.colorpicker.model.LongHolder;
import io.reactivex.disposables.Disposable;

/**
 * The event bus hands each posted event only to the subscribers of its type.
 */
public class EventBusTest {

    @Test
    public void deliversEventsByType() {
        final List<Long> ids = new ArrayList<>();
        final List<Integer> types = new ArrayList<>();
        Disposable a = EventBus.getDefault().toObservable(LongHolder.class)
                .subscribe(event -> ids.add(event.getValue()));
        Disposable b = EventBus.getDefault().toObservable(IntegerWrapper.class)
                .subscribe(event -> types.add(event.getValue()));

        // The assertions follow the posts with no waiting, so the test relies on delivery
        // finishing inside post.
        EventBus.getDefault().post(new LongHolder(7L));
        EventBus.getDefault().post(new IntegerWrapper(3));
        EventBus.getDefault().post("unrelated");
        a.dispose();
        // Posted after the first subscription is disposed, so ids must stay at one entry.
        EventBus.getDefault().post(new LongHolder(8L));
        b.dispose();

        assertEquals(1, ids.size());
        assertEquals(Long.valueOf(7L), ids.get(0));
        assertEquals(1, types.size());
        assertEquals(Integer.valueOf(3), types.get(0));
    }
}
