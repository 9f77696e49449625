/*
 * Each constructor sets kind and fills the primary, secondary and tertiary slots, and each method
 * casts those slots to the types it needs, so a method works only on an instance built by the
 * matching constructor. The roles include a serial task queue that BaseAsyncTask drives through
 * startNextTask, SQL access to the SystemIdInfo table, and styled-attribute lookups over a
 * TypedArray with its Context. Other roles are reflective calls by method name, call and stream
 * callbacks that post work to executors, a work-request builder, ad-result callbacks and keyed
 * listener registration. The slots are the only state; their meaning changes with the constructor
 * used.
 */
package app.task;

import F.J_2;

import J4.N0_2;

import W6.l_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.work.OverwritingInputMerger;

import b2.q_2;
import b2.u_2;

import c1.o_2;

import com.bumptech.glide.h_2;
import com.google.android.gms.common.internal.C_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import g8.Y_2;
import g8.a0_2;
import g8.j0_2;
import g8.l0_2;
import g8.n_2;
import g8.p0_2;
import g8.t_2;

import h8.E0_2;
import h8.F_2;
import h8.G0_2;
import h8.M0_2;
import h8.R1_2;
import h8.V0_2;
import h8.X0_2;
import h8.b1_2;
import h8.g_2;
import h8.i0_2;
import h8.r_2;
import h8.s_2;
import h8.v_2;
import h8.w_2;

import i8.j_2;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import l.k_2;
import l.y_2;

import m6.f_2;

import v3.p_2;

import y2.e_2;
import y2.i;

// Multi-purpose holder; what the three slots hold depends on kind.
public class ObjectWrapper implements F_2, V0_2, w_2, n5.c_2, adcallbacks.AdCallback, OnCompleteListener, q8.b_2 {
    /**
     * Set once per constructor; only a(), the ad callbacks and the int constructor branch on it,
     * while the other methods depend on the slot types alone.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Binds workSpecId as parameter 1 of the statement from the holder in secondary and runs g()
     * between db.c() and db.j(); db.n() is reached only when g() returns without throwing.
     */
    public void deleteByWorkSpec(String workSpecId) {
        q_2 db = (q_2) this.tertiary;
        db.b();
        u_2 statementHolder = (e_2) this.secondary;
        g2.i statement = statementHolder.a();
        // A null id is bound with P(1) instead of being passed to j.
        if (workSpecId == null) {
            statement.P(1);
        } else {
            statement.j(1, workSpecId);
        }
        db.c();
        try {
            statement.g();
            db.n();
        } finally {
            // Both calls sit in finally, so the statement goes back to its holder even when g()
            // throws.
            db.j();
            statementHolder.i(statement);
        }
    }

    /**
     * Uses the same c()/n()/j() bracket as deleteByWorkSpec; n() is skipped when the helper's m
     * throws.
     */
    public void insertRecord(y2.d_2 info) {
        q_2 db = (q_2) this.tertiary;
        db.b();
        db.c();
        try {
            ((y2.b_2) this.primary).m(info);
            db.n();
        } finally {
            db.j();
        }
    }

    /**
     * Returns the first matching row as a y2.d_2, or null when no row matches; the cursor is
     * closed and the query released with v() on every path.
     */
    public y2.d_2 getSystemIdInfo(String workSpecId) {
        b2.r_2 query = b2.r_2.h(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.P(1);
        } else {
            query.j(1, workSpecId);
        }
        q_2 db = (q_2) this.tertiary;
        db.b();
        Cursor cursor = m5.b_2.w(db, query);
        try {
            // Column indexes are resolved by name once, before the cursor moves.
            int workSpecIdColumn = l0.c_2.v(cursor, "work_spec_id");
            int systemIdColumn = l0.c_2.v(cursor, "system_id");
            y2.d_2 info = null;
            // Only the first row is read; any further rows for the same id are ignored.
            if (cursor.moveToFirst()) {
                String storedWorkSpecId = cursor.getString(workSpecIdColumn);
                int systemId = cursor.getInt(systemIdColumn);
                info = new y2.d_2(storedWorkSpecId, systemId);
            }
            return info;
        } finally {
            cursor.close();
            query.v();
        }
    }

    /**
     * Needs the kind-6 wrapper, whose secondary is the channel; reschedules a resolution attempt
     * after a delay taken from the backoff object in Y.
     */
    public void scheduleDnsBackoff() {
        M0_2 channel = (M0_2) this.secondary;
        com.google.android.gms.common.internal.t_2 pending = channel.X;
        // Returns early while channel.X holds an earlier handle whose c and b flags are both
        // false, so a second attempt is not stacked on that one.
        if (pending != null) {
            p0_2 handle = (p0_2) pending.b;
            if (!handle.c && !handle.b) {
                return;
            }
        }
        // Y is created lazily and then reused, so successive calls draw successive delays from the
        // same object.
        if (channel.Y == null) {
            channel.s.getClass();
            channel.Y = b1_2.v();
        }
        long delayNanos = channel.Y.a();
        channel.M.i(1, "Scheduling DNS resolution backoff for {0} ns", new Object[]{Long.valueOf(delayNanos)});
        E0_2 retry = new E0_2(channel, 0);
        ScheduledExecutorService service = channel.f.a.Y();
        // The new handle replaces X and is the one inspected by the early-return check on the next
        // call.
        channel.X = channel.m.c(retry, delayNanos, TimeUnit.NANOSECONDS, service);
    }

    /**
     * Rewrites a cancellation that happened at or after the deadline into a status whose
     * description carries insight text, with fresh empty metadata, then runs the close task on the
     * call's executor.
     */
    public void finishCall(l0_2 status, Y_2 metadata) {
        h8.t_2 call = (h8.t_2) this.secondary;
        n_2 deadline = call.l.a;
        call.i.getClass();
        // Example: a CANCELLED status with a deadline whose b() is true is rewritten; a CANCELLED
        // status with no deadline passes through unchanged.
        if (status.a == j0_2.CANCELLED && deadline != null && deadline.b()) {
            C9.p_2 insight = new C9.p_2(2);
            call.m.k(insight);
            status = l0_2.h.b("ClientCall was cancelled at or after deadline. " + insight);
            metadata = new Y_2();
        }
        p8.b_2.a();
        h8.q_2 closeTask = new h8.q_2(this, status, metadata);
        call.f.execute(closeTask);
    }

    /**
     * Takes the method name from primary, the parameter types from secondary and an optional
     * return type from tertiary through findMethod; a missing method or an access failure becomes
     * an AssertionError, while InvocationTargetException reaches the caller.
     */
    public Object invokeMethod(Object bean, Object... params) throws InvocationTargetException {
        Method method = findMethod(bean.getClass());
        if (method != null) {
            try {
                return method.invoke(bean, params);
            } catch (IllegalAccessException e) {
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                assertionError.initCause(e);
                throw assertionError;
            }
        } else {
            throw new AssertionError("Method " + this.primary + " not supported for object " + bean);
        }
    }

    /**
     * No matching method means nothing happens and the result is discarded; a RuntimeException
     * from the target is rethrown unwrapped and any other throwable is wrapped in an
     * AssertionError.
     */
    public void invokeOptional(Object bean, Object... params) {
        try {
            Method method = findMethod(bean.getClass());
            if (method != null) {
                try {
                    method.invoke(bean, params);
                } catch (IllegalAccessException e) {
                    // An inaccessible method is skipped.
                }
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    /**
     * Same unwrapping as invokeOptional, but a missing method raises the AssertionError from
     * invokeMethod instead of being skipped.
     */
    public Object invokeOrThrow(Object bean, Object... params) {
        try {
            return invokeMethod(bean, params);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    @Override
    public void b() {
        ((q8.b_2) this.tertiary).b();
    }

    @Override
    public Object zza() {
        // Builds an m5.e_2 from the store provided by tertiary and the context reached through
        // secondary.
        Object store = ((n5.c_2) this.tertiary).zza();
        m5.c_2 config = (m5.c_2) ((n5.c_2) this.primary).zza();
        Context context = ((m5.f_2) (n5.c_2) this.secondary).a.a;
        // A null context raises NullPointerException with the provider message instead of
        // returning null.
        if (context != null) {
            return new m5.e_2((m5.i) store, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void c(s8.b_2 disposable) {
        ((s8.c_2) this.primary).e(disposable);
    }

    /**
     * The kind-6 form: the resolver is checked by l_2.x under the name "resolver" before it is
     * stored.
     */
    public ObjectWrapper(M0_2 managedChannel, G0_2 options, t_2 resolver) {
        this.kind = 6;
        this.secondary = managedChannel;
        this.tertiary = options;
        l_2.x(resolver, "resolver");
        this.primary = resolver;
    }

    @Override
    public void n() {
        h8.t_2 call = (h8.t_2) this.secondary;
        a0_2 methodType = (a0_2) call.d.g;
        methodType.getClass();
        // Work is posted only for method types other than UNARY and SERVER_STREAMING; p8.b_2.d()
        // in finally pairs with the earlier b().
        if (methodType != a0_2.UNARY && methodType != a0_2.SERVER_STREAMING) {
            p8.b_2.b();
            p8.b_2.a();
            try {
                call.f.execute(new s_2(this));
            } finally {
                p8.b_2.d();
            }
        }
    }

    @Override
    public void h(int i) {
        ((X0_2) this.secondary).b = i;
    }

    /**
     * After this the TypedArray must not be read, so getDrawableAttr, getColorStateList and
     * getFontForResource no longer work on this instance.
     */
    public void recycleAttributes() {
        ((TypedArray) this.primary).recycle();
    }

    @Override
    public void v() {
        J_2 runner = new J_2(4, this, new h8.f_2(this, 0));
        ((A9.c_2) this.tertiary).a(runner);
    }

    public Drawable getDrawableAttr(int i) {
        TypedArray typedArray = (TypedArray) this.primary;
        // With no value, or with a resource id of 0, the drawable comes straight from the
        // TypedArray; otherwise the id is resolved through a.a_2.y with the context in tertiary.
        if (!typedArray.hasValue(i)) {
            return typedArray.getDrawable(i);
        }
        int resourceId = typedArray.getResourceId(i, 0);
        if (resourceId != 0) {
            Context context = (Context) this.tertiary;
            return a.a_2.y(context, resourceId);
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Slot order here is obj to tertiary, obj2 to primary and obj3 to secondary, unlike the
     * five-argument constructor.
     */
    public ObjectWrapper(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Polls the head of the deque, records it in secondary as the running task and starts it on
     * the pool in tertiary; an empty deque leaves secondary null and starts nothing.
     */
    public void startNextTask() {
        AsyncTask baseAsyncTask = (BaseAsyncTask) ((ArrayDeque) this.primary).poll();
        this.secondary = baseAsyncTask;
        if (baseAsyncTask != null) {
            // BaseAsyncTask.onTaskFinished clears secondary and calls back here, so queued tasks
            // run one after another in FIFO order.
            baseAsyncTask.executeOnExecutor((ThreadPoolExecutor) this.tertiary);
        }
    }

    /**
     * The kind-8 attribute reader; secondary stays null until getFontForResource creates a
     * TypedValue there.
     */
    public ObjectWrapper(Context context, TypedArray typedArray) {
        this.kind = 8;
        this.tertiary = context;
        this.primary = typedArray;
    }

    public static ObjectWrapper obtainAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        // The wrapped TypedArray is released only through recycleAttributes.
        return new ObjectWrapper(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * The kind-4 call listener; the observer is checked by l_2.x before it is stored.
     */
    public ObjectWrapper(h8.t_2 call, t_2 observer) {
        this.kind = 4;
        this.secondary = call;
        l_2.x(observer, "observer");
        this.tertiary = observer;
    }

    @Override
    public void A(h8.d_2 stream) {
        // The cast requires an i8.q_2 stream; the work is queued on the executor in tertiary.
        i8.q_2 clientStream = (i8.q_2) stream;
        g_2 task = new g_2(this, new h8.e_2(0, this, clientStream), new G2.h_2(clientStream, 1));
        ((A9.c_2) this.tertiary).a(task);
    }

    @Override
    public void j(boolean z) {
        // j, k and l each wrap their argument in a handler object and pass it to o() on the object
        // in tertiary.
        N0_2 handler = new N0_2(1, this, z);
        ((j_2) (h8.a_2) this.tertiary).o(handler);
    }

    /**
     * Runs whether the task succeeded or failed; the key leaves the registry map under that map's
     * lock, then the scheduled future is cancelled without interrupting a running body.
     */
    @Override
    public void onComplete(Task task) {
        p4.a_2 registry = (p4.a_2) this.tertiary;
        String key = (String) this.primary;
        Future future = (ScheduledFuture) this.secondary;
        synchronized (registry.a) {
            registry.a.remove(key);
        }
        future.cancel(false);
    }

    public ObjectWrapper(int i) {
        this.kind = i;
        // Value 14 gives two empty lists; any other value builds a task queue with an empty deque,
        // no running task and a single-thread pool with an unbounded queue.
        switch (i){
            case 14:
                this.tertiary = Collections.emptyList();
                this.primary = Collections.emptyList();
                break;
            default:
                this.primary = new ArrayDeque();
                this.secondary = null;
                this.tertiary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
                break;
        }
    }

    /**
     * Only kind is set; all three slots stay null.
     */
    public ObjectWrapper(int i, boolean flag) {
        this.kind = i;
    }

    @Override
    public void onError(Throwable th) {
        q8.b_2 downstream = (q8.b_2) this.tertiary;
        q8.a_2 next;
        try {
            // The function stored on the secondary object's c maps the error to the next
            // completable to subscribe to.
            next = (q8.a_2) ((u8.c_2) ((B8.j_2) this.secondary).c).apply(th);
        } catch (Throwable th2) {
            a.a_2.K(th2);
            // When the mapping itself throws, the new and the original error go downstream
            // together in a t8.b_2.
            downstream.onError(new t8.b_2(th2, th));
            return;
        }
        // A null result is reported downstream as a NullPointerException whose cause is the
        // original error.
        if (next == null) {
            NullPointerException nullPointerException = new NullPointerException("The CompletableConsumable returned is null");
            nullPointerException.initCause(th);
            downstream.onError(nullPointerException);
            return;
        }
        next.d(new k_2(this, 26));
    }

    @Override
    public void e(Y_2 metadata) {
        h8.t_2 call = (h8.t_2) this.secondary;
        p8.c_2 tag = call.e;
        p8.b_2.b();
        p8.b_2.a();
        try {
            // The metadata is delivered on the call's executor, inside the p8 bracket that d()
            // closes in finally.
            call.f.execute(new r_2(this, metadata));
        } finally {
            p8.b_2.d();
        }
    }

    @Override
    public void k(int i) {
        D1.i handler = new D1.i(i, 5, this);
        ((j_2) (h8.a_2) this.tertiary).o(handler);
    }

    @Override
    public void l(Throwable th) {
        h8.e_2 handler = new h8.e_2(1, this, th);
        ((j_2) (h8.a_2) this.tertiary).o(handler);
    }

    /**
     * The kind-2 form builds an A9.c_2 executor over source and a kind-3 reader sharing it, then
     * links the reader to the stream through stream.a.
     */
    public ObjectWrapper(i0_2 source, i0_2 listener, X0_2 stream) {
        this.kind = 2;
        A9.c_2 executor = new A9.c_2(source, 5);
        this.tertiary = executor;
        ObjectWrapper reader = new ObjectWrapper(executor, listener);
        this.primary = reader;
        stream.a = reader;
        this.secondary = stream;
    }

    /**
     * The kind-13 builder starts with a random id, a spec named by that id and the class name, a
     * tag set holding the class name, and an overwriting input merger.
     */
    public ObjectWrapper(Class cls) {
        this.kind = 13;
        HashSet hashSet = new HashSet();
        this.secondary = hashSet;
        this.tertiary = UUID.randomUUID();
        this.primary = new i(((UUID) this.tertiary).toString(), cls.getName());
        hashSet.add(cls.getName());
        ((i) this.primary).d = OverwritingInputMerger.class.getName();
    }

    @Override
    public void close() {
        ((X0_2) this.secondary).C = true;
        ((A9.c_2) this.tertiary).a(new J_2(4, this, new h8.f_2(this, 1)));
    }

    /**
     * Slot order here is obj to secondary, obj2 to tertiary and obj3 to primary.
     */
    public ObjectWrapper(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    @Override
    public void w(g8.g_2 state) {
        ((X0_2) this.secondary).w(state);
    }

    @Override
    public void a(R1_2 producer) {
        // Kind 3 drains the producer into the deque until next() returns null; every other kind
        // posts the producer to the call's executor.
        switch (this.kind){
            case 3:
                while (true) {
                    InputStream inputStream = producer.next();
                    if (inputStream == null) {
                        return;
                    }
                    ((ArrayDeque) this.primary).add(inputStream);
                }
            default:
                h8.t_2 call = (h8.t_2) this.secondary;
                p8.c_2 tag = call.e;
                p8.b_2.b();
                p8.b_2.a();
                try {
                    call.f.execute(new r_2(this, producer));
                } finally {
                    p8.b_2.d();
                }
        }
    }

    /**
     * The kind-22 database wrapper behind insertRecord, deleteByWorkSpec and getSystemIdInfo.
     */
    public ObjectWrapper(q_2 database) {
        this.kind = 22;
        this.tertiary = database;
        this.primary = new y2.b_2(database, 2);
        this.secondary = new e_2(database, 0);
    }

    public void reportErrorStatus(l0_2 status) {
        // Precondition: the status must not be OK; the report then runs on the channel's m
        // executor.
        l_2.q("the error status must not be OK", !status.f());
        M0_2 channel = (M0_2) this.secondary;
        channel.m.execute(new h8.e_2(20, this, status));
    }

    /**
     * The kind-3 reader, whose deque is filled by a().
     */
    public ObjectWrapper(A9.c_2 executor, i0_2 listener) {
        this.kind = 3;
        this.primary = new ArrayDeque();
        this.secondary = executor;
        this.tertiary = listener;
    }

    /**
     * The kind-1 form; a null status is rejected by l_2.x.
     */
    public ObjectWrapper(l0_2 status, Object obj) {
        this.kind = 1;
        l_2.x(status, "status");
        this.tertiary = status;
        this.primary = obj;
        this.secondary = null;
    }

    public ObjectWrapper(f_2 cache, h_2 requestManager) {
        this.kind = 10;
        this.secondary = cache;
    }

    public ObjectWrapper(v3.l_2 holder, L3.d_2 key, p_2 helper) {
        this.kind = 21;
        this.secondary = holder;
        this.primary = key;
        this.tertiary = helper;
    }

    /**
     * Returns a request over the current id, spec and tag set, then gives this builder a new id
     * and a copy of the spec, so the returned request keeps the old spec.
     */
    public p2.t_2 buildWorkRequest() {
        UUID id = (UUID) this.tertiary;
        i spec = (i) this.primary;
        HashSet tags = (HashSet) this.secondary;
        p2.t_2 request = new p2.t_2();
        request.a = id;
        request.b = spec;
        request.c = tags;
        p2.c_2 constraints = spec.j;
        // Example: an expedited spec (q true) with d set throws; with b, c and d all false and h.a
        // empty it passes.
        int hasOtherConstraints = constraints.h.a.size() > 0 || constraints.d || constraints.b || constraints.c ? 1 : 0;
        if (((i) this.primary).q && hasOtherConstraints != 0) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        this.tertiary = UUID.randomUUID();
        // Copy the spec so the builder can be reused for another request.
        i source = (i) this.primary;
        // The defaults set first are overwritten by the source fields below.
        i copy = new i();
        copy.b = 1;
        copy.f = copy.e = p2.h_2.c;
        copy.j = p2.c_2.i_3;
        copy.l = 1;
        copy.m = 30000L;
        copy.p = -1L;
        copy.r = 1;
        copy.a = source.a;
        copy.c = source.c;
        copy.b = source.b;
        copy.d = source.d;
        p2.h_2 input = source.e;
        // Input and output data are rebuilt through the p2.h_2 constructor instead of sharing the
        // source's objects.
        copy.e = new p2.h_2(input);
        p2.h_2 output = source.f;
        copy.f = new p2.h_2(output);
        copy.g = source.g;
        copy.h = source.h;
        copy.i_3 = source.i_3;
        p2.c_2 sourceConstraints = source.j;
        // The constraint fields are copied into a new c_2 instead of keeping the source's j.
        p2.c_2 copiedConstraints = new p2.c_2(0);
        copiedConstraints.a = 1;
        copiedConstraints.f = -1L;
        copiedConstraints.g = -1L;
        copiedConstraints.h = new p2.e_2();
        copiedConstraints.b = sourceConstraints.b;
        copiedConstraints.c = sourceConstraints.c;
        copiedConstraints.a = sourceConstraints.a;
        copiedConstraints.d = sourceConstraints.d;
        copiedConstraints.e = sourceConstraints.e;
        copiedConstraints.h = sourceConstraints.h;
        copy.j = copiedConstraints;
        copy.k = source.k;
        copy.l = source.l;
        copy.m = source.m;
        copy.n = source.n;
        copy.o = source.o;
        copy.p = source.p;
        copy.q = source.q;
        copy.r = source.r;
        this.primary = copy;
        // The copy takes the new UUID as its id, not the source's id.
        copy.a = ((UUID) this.tertiary).toString();
        return request;
    }

    public ColorStateList getColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.primary;
        // The context-based lookup is tried first; it falls back to the TypedArray when there is
        // no value, the id is 0 or the lookup returns null.
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Context context = (Context) this.tertiary;
                ColorStateList colorStateList = b1.k_2.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    @Override
    public void onAdShown() {
        // Both branches only log; kind 11 uses the AdFlow in tertiary and other kinds use the
        // RewardHandler.
        switch (this.kind){
            case 11:
                logging.LogWriter logger = logging.AppLogger.logger;
                logger.log("Applovin Callback Success!!");
                ((adflow.AdFlow) this.tertiary).getClass();
                logger.log("Ad was successful");
                return;
            default:
                logging.LogWriter logger2 = logging.AppLogger.logger;
                logger2.log("Showing Unity Ads!!");
                ((rewards.RewardHandler) this.tertiary).getClass();
                logger2.log("Ad was successful");
                return;
        }
    }

    public Typeface getFontForResource(int index, int style, y_2 fontCallback) {
        Typeface typeface;
        // A resource id of 0 means no font attribute, so null comes back before any TypedValue is
        // created.
        int resourceId = ((TypedArray) this.primary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is created lazily and reused by later calls.
        if (this.secondary == null) {
            this.secondary = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.secondary;
        Context context = (Context) this.tertiary;
        // A restricted context yields null without any font lookup.
        if (!context.isRestricted()) {
            typeface = o_2.a(context, resourceId, typedValue, style, fontCallback, true, false);
        } else {
            typeface = null;
        }
        return typeface;
    }

    @Override
    public void d(l0_2 status, v_2 stream, Y_2 metadata) {
        p8.c_2 tag = ((h8.t_2) this.secondary).e;
        p8.b_2.b();
        try {
            // finishCall runs inside the p8 bracket, and d() runs in finally even when finishCall
            // throws.
            finishCall(status, metadata);
        } finally {
            p8.b_2.d();
        }
    }

    @Override
    public void g(int i) {
        // The D1.i handler is wrapped in a J_2 and queued on the executor in tertiary.
        J_2 runner = new J_2(4, this, new D1.i(i, 4, this));
        ((A9.c_2) this.tertiary).a(runner);
    }

    /**
     * A null name yields null; with a non-null return type in tertiary, a method whose return type
     * isn't assignable to it also yields null.
     */
    public Method findMethod(Class cls) {
        Class cls2;
        String methodName = (String) this.primary;
        Method method = null;
        if (methodName != null) {
            Method method2 = findAccessibleMethod(cls, methodName, (Class[]) this.secondary);
            // Example: tertiary String.class and a method returning Object gives null; a method
            // returning String is returned.
            if (!(method2 == null || (cls2 = (Class) this.tertiary) == null || cls2.isAssignableFrom(method2.getReturnType()))) {
                return null;
            }
            method = method2;
        }
        return method;
    }

    @Override
    public void onRewarded() {
        // Grants the reward through the tertiary object, whose type depends on kind.
        switch (this.kind){
            case 11:
                logging.AppLogger.logger.log("Applovin Ad User Reward Success!!");
                ((adflow.AdFlow) this.tertiary).grantReward();
                return;
            default:
                logging.AppLogger.logger.log("Unity Ad User Reward Success!!");
                ((rewards.RewardHandler) this.tertiary).grantReward();
                return;
        }
    }

    @Override
    public void onAdFailed() {
        // Kind 11 shows a new AdFlow built around a retry action in the Activity from secondary;
        // other kinds show an AdPrompt over the RewardHandler.
        switch (this.kind){
            case 11:
                logging.LogWriter logger;
                logger = logging.AppLogger.logger;
                logger.log("Applovin Callback Failed!!");
                adflow.AdFlow adFlow = (adflow.AdFlow) this.tertiary;
                adFlow.getClass();
                logger.log("Ad failed");
                ((C_2) this.primary).getClass();
                k_2 retryAction = new k_2(adFlow, 4);
                new adflow.AdFlow(retryAction, 3).show((Activity) this.secondary);
                break;
            default:
                logging.AppLogger.logger.log("Unity Ad Failure!!");
                ((com.bumptech.glide.c_2) this.primary).getClass();
                prompts.PromptAction promptAction = new prompts.PromptAction((rewards.RewardHandler) this.tertiary, 2);
                Activity activity = (Activity) this.secondary;
                new prompts.AdPrompt(activity, promptAction).show();
                break;
        }
    }

    // Looks the method up on the nearest public class of the hierarchy; only public methods count.
    public static Method findAccessibleMethod(Class cls, String methodName, Class[] parameterTypes) {
        if (cls == null) {
            return null;
        }
        try {
            // A non-public class is skipped for its superclass, and
            // reaching null above Object ends with null.
            if ((cls.getModifiers() & Modifier.PUBLIC) == 0) {
                return findAccessibleMethod(cls.getSuperclass(), methodName, parameterTypes);
            }
            // getMethod matches exact parameter types, so an argument typed as a subclass won't
            // find the method and null is returned.
            Method method = cls.getMethod(methodName, parameterTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                return null;
            }
            return method;
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    public void registerListener() {
        // Does nothing when the listener is null or the key is null or empty.
        if ((k6.d_2) this.tertiary != null && !TextUtils.isEmpty((String) this.primary)) {
            // The key's set is created on first use, and all reads and writes happen under the
            // lock on the map in secondary.
            synchronized (((f_2) this.secondary).b) {
                Set hashSet;
                if (((f_2) this.secondary).b.containsKey((String) this.primary)) {
                    hashSet = (Set) ((f_2) this.secondary).b.get((String) this.primary);
                } else {
                    hashSet = new HashSet<>();
                    ((f_2) this.secondary).b.put((String) this.primary, hashSet);
                }
                if (!hashSet.contains((k6.d_2) this.tertiary)) {
                    hashSet.add((k6.d_2) this.tertiary);
                }
            }
        }
    }
}
