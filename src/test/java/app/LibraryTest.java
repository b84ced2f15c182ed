/*
 * Robolectric tests for shared pieces: the activity-result registry and its parcelable result, a
 * receiver copied through a parcel, the custom tabs service proxy, the value classes Pair, Result,
 * Version and GameLevel, and the int progression iterator. Each test builds its own objects, so
 * none depends on another's state.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.backpress.result.ActivityResult;
import app.backpress.result.ActivityResultRegistry;
import app.backpress.result.contract.ActivityResultContract;
import app.customtabs.aidl.ICustomTabsService;
import app.levels.model.GameLevel;
import app.util.Pair;
import app.util.Result;
import app.util.Version;
import app.util.iter.IntProgressionIterator;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Renders a result as code and intent action: RESULT_OK (-1) with action done reads -1:done,
     * and RESULT_CANCELED (0) with no intent reads 0:null, so each delivery is checked as one
     * string.
     */
    static final ActivityResultContract<String, String> CONTRACT = new ActivityResultContract<String, String>() {
        @Override
        public String parseResult(int resultCode, Intent intent) {
            return resultCode + ":" + (intent == null ? null : intent.getAction());
        }
    };

    @Test
    public void registryDeliversKeepsAndDropsResults() {
        ActivityResultRegistry registry = new ActivityResultRegistry() {};
        List<String> results = new ArrayList<>();
        registry.register("pick", CONTRACT, results::add);
        // register gives the key a request code, read back from codesByKey; codes are expected at
        // or above 0x10000.
        int code = registry.codesByKey.get("pick");
        assertTrue(code >= 0x10000);
        // True because the code is registered; the callback receives -1:done at once.
        assertTrue(registry.dispatchResult(code, Activity.RESULT_OK, new Intent("done")));
        assertEquals(List.of("-1:done"), results);
        assertFalse(registry.dispatchResult(code + 1, Activity.RESULT_OK, null));

        // a launched key keeps its code while unregistered; its result waits for the next register
        registry.pendingKeys.add("pick");
        registry.unregister("pick");
        assertTrue(registry.dispatchResult(code, Activity.RESULT_CANCELED, null));
        // Registering again hands the held cancelled result to the new callback as 0:null before
        // unregister runs.
        registry.register("pick", CONTRACT, results::add).unregister();
        assertEquals(List.of("-1:done", "0:null"), results);
        // Once the held result is delivered and the key unregistered, its code is unknown and
        // dispatch returns false.
        assertFalse(registry.dispatchResult(code, Activity.RESULT_OK, null));

        // unregister drops a result that no callback received
        registry.register("other", CONTRACT, results::add);
        int other = registry.codesByKey.get("other");
        registry.pendingKeys.add("other");
        registry.unregister("other");
        registry.dispatchResult(other, Activity.RESULT_OK, null);
        registry.unregister("other");
        registry.register("other", CONTRACT, results::add);
        // Still two results: the re-registered callback for other received nothing, so the dropped
        // result was not replayed.
        assertEquals(2, results.size());
    }

    @Test
    public void activityResultSurvivesAParcel() {
        // Runs once with no intent and once with one, so both the absent and the present data
        // survive the parcel.
        for (Intent data : new Intent[] {null, new Intent("done")}) {
            Parcel parcel = Parcel.obtain();
            new ActivityResult(Activity.RESULT_OK, data).writeToParcel(parcel, 0);
            // Rewinds the parcel; without it createFromParcel would start reading after the
            // written data.
            parcel.setDataPosition(0);
            ActivityResult copy = ActivityResult.CREATOR.createFromParcel(parcel);
            assertEquals(Activity.RESULT_OK, copy.resultCode);
            assertEquals(data == null ? null : "done", copy.data == null ? null : copy.data.getAction());
            assertTrue(copy.toString().startsWith("ActivityResult{resultCode=RESULT_OK"));
        }
        assertTrue(new ActivityResult(5, null).toString().contains("resultCode=5"));
    }

    @Test
    public void resultReceiverCopyReachesTheOriginal() {
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        List<String> got = new ArrayList<>();
        c.a.b.b.b original = new c.a.b.b.b(empty) {
            @Override
            public void onReceiveResult(int clientId, Bundle data) {
                got.add(clientId + " " + data.getString("k"));
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        c.a.b.b.b copy = c.a.b.b.b.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("k", "v");
        try {
            // Sending through the copy's mReceiver must run the original's onReceiveResult, which
            // the final assertion checks as 7 v.
            copy.mReceiver.send(7, data);
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        assertEquals(List.of("7 v"), got);
    }

    @Test
    public void customTabsProxySendsItsTransactions() throws Exception {
        List<String> calls = new ArrayList<>();
        // Plays the remote side: each transaction must carry the service's interface token; it
        // records the code with the argument read, a long for code 2 and a binder otherwise, and
        // replies with no exception and 1 for code 2, 0 for the rest.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                calls.add(code + " " + (code == 2 ? String.valueOf(data.readLong()) : String.valueOf(data.readStrongBinder())));
                reply.writeNoException();
                reply.writeInt(code == 2 ? 1 : 0);
                return true;
            }
        };
        // A plain Binder has no local interface attached, so asInterface returns a proxy whose
        // calls all go through onTransact above.
        ICustomTabsService service = ICustomTabsService.Stub.asInterface(remote);
        assertTrue(service.warmup(42L));
        // newSession sends transaction 3; the Default callback yields a null binder, recorded as
        // null, and the reply 0 reads as false.
        assertFalse(service.newSession(new ICustomTabsCallback.Default()));
        assertEquals(List.of("2 42", "3 null"), calls);
        assertSame(remote, service.asBinder());
        assertNull(ICustomTabsService.Stub.asInterface(null));
    }

    @Test
    public void pairResultVersionAndGameLevelValues() {
        assertEquals(new Pair<>(1, "a"), new Pair<>(1, "a"));
        assertNotEquals(new Pair<>(1, "a"), new Pair<>(1, "b"));
        // 33 fits 31 * 1 + 2, and two null components give 0.
        assertEquals(33, new Pair<>(1, 2).hashCode());
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("(1, a)", new Pair<>(1, "a").toString());

        IllegalStateException error = new IllegalStateException("x");
        assertSame(error, Result.exceptionOrNull(new Result.Failure(error)));
        assertNull(Result.exceptionOrNull("value"));
        assertEquals(new Result.Failure(error), new Result.Failure(error));
        assertThrows(NullPointerException.class, () -> new Result.Failure(null));

        // 66836 equals 1 * 65536 + 5 * 256 + 20, the three parts of 1.5.20 packed one byte apiece.
        assertEquals(66836, Version.DEFAULT.versionCode);
        assertEquals("1.5.20", Version.DEFAULT.toString());
        assertTrue(new Version(1, 6, 0).compareTo(Version.DEFAULT) > 0);
        assertTrue(new Version(1, 5, 19).compareTo(Version.DEFAULT) < 0);
        assertEquals(new Version(1, 5, 20), Version.DEFAULT);
        // A minor of 256 and a major of -1 are refused; 256 would not fit the byte each part takes
        // in versionCode.
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(-1, 0, 0));

        GameLevel level = new GameLevel(1, "1", true);
        assertEquals(new GameLevel(1, "1", true), level);
        assertNotEquals(new GameLevel(1, "1", false), level);
        assertEquals(new GameLevel(1, "1", true).hashCode(), level.hashCode());
        // With levelId 1, levelText "1" (hash 49) and true counted as 1, the hash is (31 + 49) *
        // 31 + 1 = 2481.
        assertEquals((31 * 1 + "1".hashCode()) * 31 + 1, level.hashCode());
        assertEquals("GameLevel(levelId=1, levelText=1, unlockedStatus=true)", level.toString());
    }

    static List<Object> all(IntProgressionIterator iterator) {
        List<Object> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        return values;
    }

    @Test
    public void progressionIteratorStepsToTheEndThenRefuses() {
        IntProgressionIterator up = new g.l.b(1, 10, 3);
        // From 1 to 10 by 3 the end value is 10 - (9 % 3) = 10, giving 1, 4, 7, 10; after that
        // next throws.
        assertEquals(List.of(1, 4, 7, 10), all(up));
        assertThrows(NoSuchElementException.class, up::next);
        // To 9 the end value is 9 - (8 % 3) = 7, so 9 itself is never reached.
        assertEquals(List.of(1, 4, 7), all(new g.l.b(1, 9, 3)));
        // Going down by -4 from 10 to 1, (1 - 10) % -4 is -1, so the end value is 1 + 1 = 2.
        assertEquals(List.of(10, 6, 2), all(new g.l.b(10, 1, -4)));
        assertEquals(List.of(), all(new g.l.b(5, 1, 1)));
        assertThrows(UnsupportedOperationException.class, up::remove);
    }
}
