/*
 * Stand-in for androidx.room:room-rxjava2's RxRoom, which is not served here: only the member that
 * DAO_Impl calls. It is this project's own code, written from that call.
 */
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {

    private static final Object NOTHING = new Object();

    /**
     * A Flowable that runs the callable on the database's query executor when subscribed to, and
     * again each time one of the named tables is invalidated.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        Flowable<Object> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(NOTHING);
        }, BackpressureStrategy.LATEST);
        return changes
                .subscribeOn(Schedulers.from(database.getQueryExecutor()))
                .observeOn(Schedulers.from(database.getQueryExecutor()))
                .concatMapMaybe(signal -> Maybe.fromCallable(callable));
    }
}
