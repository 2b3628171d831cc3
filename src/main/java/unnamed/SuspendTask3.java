/*
 * Suspend lambda with two bodies chosen by kind. Kind 0 resets an item store, loads a value for
 * the captured object and publishes it to the session state and then the store's state flow. Any
 * other kind authorises a library by name and returns its URL. It does so only when release id,
 * SHA-256, size and key all match the captured authorization. create copies the captured pair into
 * a fresh instance for each call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Arrays;

public final class SuspendTask3 extends LambdaBase2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SuspendTask3(Object obj, Object obj2, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        Continuation continuation2;
        switch (this.kind) {
            case 0:
                continuation2 = new SuspendTask3((ItemStore) this.first, this.second, continuation, 0);
                break;
            default:
                continuation2 = new SuspendTask3((String) this.first, (Authorization) this.second, continuation, 1);
                break;
        }
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        // Kind 0 discards the body's result and returns Unit; other kinds return the body's
        // result, the URL.
        switch (i) {
            case 0:
                ((SuspendTask3) create(continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTask3) create(continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                MiscUtils.throwIfFailure(obj);
                ItemStore itemStore = (ItemStore) obj2;
                ItemStore.reset(itemStore);
                Object load = ItemStore.load(itemStore, obj3);
                itemStore.session.state.setValue(load);
                itemStore.stateFlow.setValue(load);
                return Unit.INSTANCE;
            default:
                Authorization authorization = (Authorization) obj3;
                MiscUtils.throwIfFailure(obj);
                Authorization authorizeLibrary = LibraryPackageManager.INSTANCE.authorizeLibrary((String) obj2);
                byte[] bArr = authorizeLibrary.key;
                try {
                    // Any mismatch, including a single differing key byte, raises
                    // LIBRARY_RELEASE_CHANGED.
                    if (authorizeLibrary.releaseId.equals(authorization.releaseId) && authorizeLibrary.sha256.equals(authorization.sha256) && authorizeLibrary.size == authorization.size && Arrays.equals(bArr, authorization.key)) {
                        return authorizeLibrary.url;
                    }
                    throw new IllegalArgumentException("LIBRARY_RELEASE_CHANGED");
                } finally {
                    // Zeroes the freshly fetched key bytes whether the check returns or throws;
                    // the captured authorization's key is not touched.
                    Arrays.fill(bArr, 0, bArr.length, (byte) 0);
                }
        }
    }
}
