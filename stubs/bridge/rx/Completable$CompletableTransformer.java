package rx;

/**
 * Bridge, not RxJava's own: rxlifecycle 0.6.1 was built against RxJava 1.1, whose transformer for
 * Completable had this binary name; RxJava 1.3 calls it Completable.Transformer. Its lifecycle
 * transformers implement this interface, so it must be there for them to load.
 */
public interface Completable$CompletableTransformer extends rx.functions.Func1<Completable, Completable> {
}
