package G;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Composer as the files see it (G.p_2; also G.ComposerImpl, G.Composer,
 * compose.Composer and runtime.Composer, which extend this class; the object made is always a
 * runtime.Composer). It wraps the real composer that the runtime hands in and passes every call
 * on to it. After each call the fields O_3/inserting and P/compoundKeyHash hold the real
 * composer's inserting flag and compound key hash. One wrapper is used per real composer (wrap).
 */
public class p_2 implements androidx.compose.runtime.Composer {
    /** The real composer. */
    public final androidx.compose.runtime.Composer real;
    /** getInserting() after the last call. */
    public boolean O_3;
    /** getCompoundKeyHash() after the last call. */
    public int P;
    /** The same two values under the real names (runtime.Composer). */
    public boolean inserting;
    public int compoundKeyHash;

    /**
     * The wrapper of each real composer. Both ends are weak (the wrapper holds its composer), so a
     * disposed composition is not kept; a wrapper collected between passes is made again.
     */
    private static final Map<androidx.compose.runtime.Composer, WeakReference<runtime.Composer>> WRAPPERS = new WeakHashMap<>();
    private static volatile WeakReference<runtime.Composer> last = new WeakReference<>(null);

    protected p_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    /** The wrapper of a composer (itself when it is one already), with its fields brought up to date. */
    public static runtime.Composer wrap(Object composer) {
        if (composer == null) {
            return null;
        }
        if (composer instanceof runtime.Composer) {
            runtime.Composer w = (runtime.Composer) composer;
            w.refresh();
            return w;
        }
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        runtime.Composer w = last.get();
        if (w == null || w.real != c) {
            synchronized (WRAPPERS) {
                WeakReference<runtime.Composer> ref = WRAPPERS.get(c);
                w = ref != null ? ref.get() : null;
                if (w == null) {
                    w = new runtime.Composer(c);
                    WRAPPERS.put(c, new WeakReference<>(w));
                }
            }
            last = new WeakReference<>(w);
        }
        w.refresh();
        return w;
    }

    /** The real composer behind a wrapper (or the argument itself). */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        if (composer instanceof p_2) {
            return ((p_2) composer).real;
        }
        return (androidx.compose.runtime.Composer) composer;
    }

    /** Reads inserting and the compound key hash from the real composer. */
    public final void refresh() {
        boolean ins = real.getInserting();
        int hash = real.getCompoundKeyHash();
        O_3 = ins;
        inserting = ins;
        P = hash;
        compoundKeyHash = hash;
    }

    // The minified members.

    /** getSkipping() */
    public final boolean z() {
        boolean r = real.getSkipping();
        refresh();
        return r;
    }

    /** skipToGroupEnd() */
    public final void N() {
        real.skipToGroupEnd();
        refresh();
    }

    /** startReplaceGroup(key) */
    public final void T(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    /** The end of a group: endNode() for a node, else endReplaceGroup(). */
    public final void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        refresh();
    }

    /** startMovableGroup(key, dataKey): a keyed group, e.g. one per item of a reordered list. */
    public final void R(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** endReplaceGroup() */
    public final void s() {
        real.endReplaceGroup();
        refresh();
    }

    /** rememberedValue(), with Composer.Empty given as the files' sentinel G.l_2.a. */
    public final Object I() {
        Object v = real.rememberedValue();
        refresh();
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : v;
    }

    /** updateRememberedValue(value) */
    public final void c0(Object value) {
        real.updateRememberedValue(value);
        refresh();
    }

    /** changed(Object) */
    public final boolean g(Object value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    /** changedInstance(Object) */
    public final boolean i(Object value) {
        boolean r = real.changedInstance(value);
        refresh();
        return r;
    }

    /** changed(Boolean) */
    public final boolean h(boolean value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    /** changed(Float) */
    public final boolean d(float value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    /** changed(Int) */
    public final boolean e(int value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    /** changed(Long) */
    public final boolean f(long value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    /** consume(local); the local may be a real CompositionLocal or one of the files' holders (G.T0_2 …). */
    public final Object l(Object local) {
        Object r = real.consume(app.compose.CompositionLocal.unwrap(local));
        refresh();
        return r;
    }

    /** getCurrentCompositionLocalMap() */
    public final runtime.ComposerState n() {
        androidx.compose.runtime.CompositionLocalMap map = real.getCurrentCompositionLocalMap();
        refresh();
        return new runtime.ComposerState(map);
    }

    /** startReusableNode() */
    public final void W() {
        real.startReusableNode();
        refresh();
    }

    /** useNode() */
    public final void f0() {
        real.useNode();
        refresh();
    }

    /** createNode(factory) */
    @SuppressWarnings("unchecked")
    public final void m(Object factory) {
        real.createNode((Function0<Object>) factory);
        refresh();
    }

    /** startRestartGroup(key); the composer to go on with is this wrapper. */
    public final runtime.Composer V(int key) {
        real.startRestartGroup(key);
        refresh();
        return (runtime.Composer) this;
    }

    /**
     * endRestartGroup(): null when nothing reads the scope, else a holder whose field d (or block)
     * the caller sets to the restart lambda; it is handed to updateScope right away.
     */
    public final ScopeUpdate t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        refresh();
        if (scope == null) {
            return null;
        }
        ScopeUpdate holder = new ScopeUpdate(scope);
        scope.updateScope(holder.restart());
        return holder;
    }

    /** getDefaultsInvalid() */
    public final boolean y() {
        boolean r = real.getDefaultsInvalid();
        refresh();
        return r;
    }

    /** endDefaults() */
    public final void r() {
        real.endDefaults();
        refresh();
    }

    /** startDefaults() */
    public final void P() {
        real.startDefaults();
        refresh();
    }

    /** apply(value, block): runs block on the current node with value. */
    @SuppressWarnings("unchecked")
    public final void b(Object value, Object block) {
        real.apply(d_2.unwrapValue(value), (Function2<Object, Object, kotlin.Unit>) block);
        refresh();
    }

    // Members under the real names that the Composer interface does not have (runtime.Composer,
    // compose.Composer …); here so that every name of the composer has them.

    /** getSkipping() */
    public final boolean isSkipping() {
        return z();
    }

    /** The end of a group: endNode() for a node, else endReplaceGroup() (q). */
    public final void endGroup(boolean isNode) {
        q(isNode);
    }

    /** endReplaceableGroup with the node flag of q. */
    public final void endReplaceableGroup(boolean isNode) {
        q(isNode);
    }

    /** The end of a group: endNode() for a node, else endReplaceGroup() (q). */
    public final void end(boolean isNode) {
        q(isNode);
    }

    /** getCurrentCompositionLocalMap() */
    public final runtime.ComposerState currentCompositionLocalScope() {
        return n();
    }

    /** getCurrentCompositionLocalMap() */
    public final runtime.ComposerState composerState() {
        return n();
    }

    /** consume(local) for the files' CompositionLocal holders (G.T0_2 …). */
    public final Object consume(app.compose.CompositionLocal local) {
        return l(local);
    }

    /** createNode(factory) for a factory typed otherwise than Function0. */
    public final void createNode(Object factory) {
        m(factory);
    }

    // androidx.compose.runtime.Composer, handed on.

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        boolean r = real.getInserting();
        refresh();
        return r;
    }

    @Override
    public boolean getSkipping() {
        boolean r = real.getSkipping();
        refresh();
        return r;
    }

    @Override
    public boolean getDefaultsInvalid() {
        boolean r = real.getDefaultsInvalid();
        refresh();
        return r;
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        int r = real.getCompoundKeyHash();
        refresh();
        return r;
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        refresh();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        refresh();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        refresh();
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope r = real.endRestartGroup();
        refresh();
        return r;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        refresh();
    }

    @Override
    public void insertMovableContentReferences(List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        refresh();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        refresh();
    }

    @Override
    public void startNode() {
        real.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        refresh();
    }

    @Override
    public void useNode() {
        real.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        real.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        refresh();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        refresh();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        real.apply(value, block);
        refresh();
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        Object r = real.rememberedValue();
        refresh();
        return r;
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        refresh();
    }

    @Override
    public boolean changed(Object value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(boolean value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(char value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(byte value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(short value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(int value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(float value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(long value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changed(double value) {
        boolean r = real.changed(value);
        refresh();
        return r;
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean r = real.changedInstance(value);
        refresh();
        return r;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<kotlin.Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        androidx.compose.runtime.CompositionLocalMap r = real.getCurrentCompositionLocalMap();
        refresh();
        return r;
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        T r = real.consume(key);
        refresh();
        return r;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        refresh();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        refresh();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        refresh();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        refresh();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        CompositionContext r = real.buildContext();
        refresh();
        return r;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
