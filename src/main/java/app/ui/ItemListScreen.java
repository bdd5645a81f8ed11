/*
 * Fills a padded content area with a vertical column: the bank mode selector, a heading, and then
 * either an empty-list text or one BatteryRow per saved battery. BatteryDetails appears under the
 * row whose address matches selectedId. After the column, AddBatteryDialog may follow while
 * showSummary is true, and RenameDialog while pendingItem holds a battery. The three G.b0_2
 * holders are passed into several of the callbacks built here. Each callback is stored with
 * composer1.c0 and rebuilt only when a composer1.g check on its inputs returns true or the stored
 * value is G.l_2.a.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import U1.Function0;
import U1.Function1;
import U1.Function2;
import U1.Function3;
import app.battery.BatteryData;
import app.battery.BatteryHub;
import app.battery.BatteryLive;
import app.route.Helpers;
import app.settings.SavedBattery;
import app.settings.Settings;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListScreen implements Function3 {
    public final BatteryHub listState;
    public final Settings listModel;
    public final Function0 onBack;
    public final Function2 itemContent;
    public final Function0 onAddClick;
    public final Function1 itemRow;
    public final Function2 itemAction;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onEdit;
    public final Function2 footerContent;
    public final Function2 emptyContent;
    /**
     * selectedId's value is cast to String and compared with each item's address by
     * Intrinsics.areEqual, which also counts two nulls as equal.
     */
    public final G.b0_2 selectedId;
    /**
     * pendingItem holds a SavedBattery or null. Any non-null value brings up RenameDialog with
     * that battery's name.
     */
    public final G.b0_2 pendingItem;
    /**
     * showSummary's value is unboxed directly, so it must never hold null.
     */
    public final G.b0_2 showSummary;
    public final Function2 detailContent;

    public ItemListScreen(BatteryHub listState, Settings listModel, Function0 onBack, Function2 itemContent, Function0 onAddClick, Function1 itemRow, Function2 itemAction, Function1 onSelect, Function1 onRemove, Function1 onEdit, Function2 footerContent, Function2 emptyContent, G.b0_2 selectedId, G.b0_2 pendingItem, G.b0_2 showSummary, Function2 detailContent) {
        this.listState = listState;
        this.listModel = listModel;
        this.onBack = onBack;
        this.itemContent = itemContent;
        this.onAddClick = onAddClick;
        this.itemRow = itemRow;
        this.itemAction = itemAction;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.selectedId = selectedId;
        this.pendingItem = pendingItem;
        this.showSummary = showSummary;
        this.detailContent = detailContent;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composer, Object intValue) {
        r.K_2 innerPadding1 = (r.K_2) innerPadding;
        G.p_2 composer1 = (G.p_2) composer;
        int changed = ((Number) intValue).intValue();
        Intrinsics.checkNotNullParameter(innerPadding1, "innerPadding");
        // When changed & 6 is 0, composer1.g(innerPadding1) decides whether 4 or 2 is ORed in. The
        // result masked with 19 must equal 18 for composer1.N() to be the only call. For example,
        // changed 16 with g false gives 18, which skips when z() is true. Changed 0 gives 2 and
        // always renders.
        if ((((changed & 6) == 0 ? changed | (composer1.g(innerPadding1) ? 4 : 2) : changed) & 19) == 18 && composer1.z()) {
            composer1.N();
        } else {
            S.n_2 companion = S.n_2.a;
            S.q_2 scrollModifier = L.r_2.M(androidx.compose.foundation.layout.b_2.h(companion, innerPadding1), L.r_2.G(composer1));
            S.q_2 contentModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, 16);
            r.h_2 spacing = r.k_2.g(16);
            r.r_2 columnPolicy = r.q_2.a(spacing, S.b_2.p, composer1, 6);
            // keyHash is read before W() and compared afterwards with composer1.I(). The same
            // sequence repeats for the nested list column with listKeyHash, reusing factory and
            // setKeyHash.
            int keyHash = composer1.P;
            G.m0_2 localMap = composer1.n();
            S.q_2 materialized = S.a.d(composer1, contentModifier);
            q0.j_2 factory = q0.k_2.b;
            composer1.W();
            if (composer1.O_3) {
                composer1.m(factory);
            } else {
                composer1.f0();
            }
            G.d_2.U(composer1, q0.k_2.f, columnPolicy);
            G.d_2.U(composer1, q0.k_2.e, localMap);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer1.O_3 || !Intrinsics.areEqual(composer1.I(), Integer.valueOf(keyHash))) {
                Helpers.updateCompositeKeyHash(keyHash, composer1, keyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            G.d_2.U(composer1, setModifier, materialized);
            // itemRow goes only to ModeSelector together with listModel.bankMode. It is not used
            // for the per-battery rows.
            AppActions.ModeSelector(listModel.bankMode, itemRow, composer1, 0);
            D.W3.b(L0.a.M(2131427382, composer1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.e4) composer1.l(D.f4.a)).i, composer1, 0, 0, 65534);
            List<SavedBattery> savedBatteries = listModel.batteries;
            // An empty list emits a single text, built from Z.r_2.b(0.6f, field q) and size
            // K1.b_2.a0(13). It skips the nested column, so no BatteryRow or BatteryDetails
            // appears.
            if (savedBatteries.isEmpty()) {
                composer1.T(-989342189);
                String emptyText = L0.a.M(2131427386, composer1);
                long textSize = K1.b_2.a0(13);
                D.W3.b(emptyText, null, Z.r_2.b(0.6f, ((D.l0_2) composer1.l(D.n0.a)).q), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3072, 0, 131058);
                composer1.q(false);
            } else {
                composer1.T(-989068521);
                r.h_2 listSpacing = r.k_2.g(8);
                r.r_2 listPolicy = r.q_2.a(listSpacing, S.b_2.p, composer1, 6);
                int listKeyHash = composer1.P;
                G.m0_2 listLocalMap = composer1.n();
                S.q_2 listModifier = S.a.d(composer1, companion);
                composer1.W();
                if (composer1.O_3) {
                    composer1.m(factory);
                } else {
                    composer1.f0();
                }
                G.d_2.U(composer1, q0.k_2.f, listPolicy);
                G.d_2.U(composer1, q0.k_2.e, listLocalMap);
                if (composer1.O_3 || !Intrinsics.areEqual(composer1.I(), Integer.valueOf(listKeyHash))) {
                    Helpers.updateCompositeKeyHash(listKeyHash, composer1, listKeyHash, setKeyHash);
                }
                G.d_2.U(composer1, setModifier, listModifier);
                composer1.T(-1417911370);
                for (SavedBattery item : savedBatteries) {
                    // The lookup in listState.links is by address. batteryLive is passed on as
                    // null when no entry exists.
                    BatteryLive batteryLive = (BatteryLive) listState.links.get(item.address);
                    String str = (String) selectedId.getValue();
                    boolean isSelected = Intrinsics.areEqual(str, item.address);
                    composer1.T(529385674);
                    // All six per-item callbacks follow this pattern: g on the captured inputs,
                    // then I(), then a new instance stored with c0 when needed. Because the checks
                    // use | rather than ||, every g call runs on every pass, so the count of g
                    // calls per item never depends on earlier results.
                    boolean toggleChanged = composer1.g(item);
                    Object toggleCached = composer1.I();
                    G.V_2 emptyValue = G.l_2.a;
                    if (toggleChanged || toggleCached == emptyValue) {
                        // SelectionToggleAction is built here with selectedId and 0, and for
                        // onItemPending with pendingItem and 1.
                        toggleCached = new SelectionToggleAction(item, selectedId, 0);
                        composer1.c0(toggleCached);
                    }
                    Function0 onToggle = (Function0) toggleCached;
                    composer1.q(false);
                    composer1.T(529389354);
                    boolean actionChanged = composer1.g(itemAction) | composer1.g(item);
                    Object actionCached = composer1.I();
                    if (actionChanged || actionCached == emptyValue) {
                        actionCached = new BatteryValueAction(itemAction, item, 0);
                        composer1.c0(actionCached);
                    }
                    Function1 onAction = (Function1) actionCached;
                    composer1.q(false);
                    composer1.T(529391873);
                    boolean selectChanged = composer1.g(onSelect) | composer1.g(item);
                    Object selectCached = composer1.I();
                    if (selectChanged || selectCached == emptyValue) {
                        selectCached = new StringValueAction(onSelect, item, 0);
                        composer1.c0(selectCached);
                    }
                    Function0 onItemSelect = (Function0) selectCached;
                    composer1.q(false);
                    composer1.T(529394212);
                    boolean removeChanged = composer1.g(onRemove) | composer1.g(item);
                    Object removeCached = composer1.I();
                    if (removeChanged || removeCached == emptyValue) {
                        removeCached = new StringValueAction(onRemove, item, 1);
                        composer1.c0(removeCached);
                    }
                    Function0 onItemRemove = (Function0) removeCached;
                    composer1.q(false);
                    composer1.T(529396505);
                    boolean pendingChanged = composer1.g(item);
                    Object pendingCached = composer1.I();
                    if (pendingChanged || pendingCached == emptyValue) {
                        pendingCached = new SelectionToggleAction(item, pendingItem, 1);
                        composer1.c0(pendingCached);
                    }
                    Function0 onItemPending = (Function0) pendingCached;
                    composer1.q(false);
                    composer1.T(529398603);
                    boolean editChanged = composer1.g(item) | composer1.g(onEdit);
                    Object editCached = composer1.I();
                    if (editChanged || editCached == emptyValue) {
                        // The edit callback also captures selectedId, but only item and onEdit are
                        // checked with g. A different selectedId holder alone therefore does not
                        // rebuild it.
                        editCached = new BatteryEditAction(item, onEdit, selectedId, 0);
                        composer1.c0(editCached);
                    }
                    composer1.q(false);
                    AppActions.BatteryRow(item, batteryLive, isSelected, onToggle, onAction, onItemSelect, onItemRemove, onItemPending, (Function0) editCached, composer1, 0);
                    composer1.T(-1417884050);
                    // selectedId is read again here rather than reusing isSelected. batteryData is
                    // null when links has no entry for the address, and BatteryDetails still runs
                    // with that null.
                    if (Intrinsics.areEqual((String) selectedId.getValue(), item.address)) {
                        BatteryLive selectedLive = (BatteryLive) listState.links.get(item.address);
                        BatteryData batteryData = selectedLive != null ? selectedLive.data : null;
                        composer1.T(529412968);
                        boolean footerChanged = composer1.g(footerContent) | composer1.g(item);
                        Object footerCached = composer1.I();
                        if (footerChanged || footerCached == emptyValue) {
                            footerCached = new BatteryValueAction(footerContent, item, 1);
                            composer1.c0(footerCached);
                        }
                        Function1 onFooter = (Function1) footerCached;
                        composer1.q(false);
                        AppActions.BatteryDetails(item, batteryData, onFooter, emptyContent, composer1, 0);
                    }
                    composer1.q(false);
                }
                // These three calls pair, in order, with T(-1417911370), the nested column's W(),
                // and T(-989068521).
                composer1.q(false);
                composer1.q(true);
                composer1.q(false);
            }
            // This pairs with the outer column's W(), so the dialogs below are emitted after the
            // column, not inside it.
            composer1.q(true);
            composer1.T(-1469454229);
            if (((Boolean) showSummary.getValue()).booleanValue()) {
                // The ArrayList's initial capacity comes from I1.n_2.M(savedBatteries). Every
                // saved address is added to it, and the result of I1.l_2.o0 goes to
                // AddBatteryDialog. This list is rebuilt on each pass while showSummary is true.
                ArrayList addresses = new ArrayList(I1.n_2.M(savedBatteries));
                Iterator<SavedBattery> iterator = savedBatteries.iterator();
                while (iterator.hasNext()) {
                    addresses.add(iterator.next().address);
                }
                Set addressSet = I1.l_2.o0(addresses);
                composer1.T(-1469447000);
                boolean addChanged = composer1.g(onAddClick);
                Object addCached = composer1.I();
                // Only onAddClick is checked with g. The captured showSummary holder is not.
                if (addChanged || addCached == G.l_2.a) {
                    addCached = new DismissAction(onAddClick, showSummary, 1);
                    composer1.c0(addCached);
                }
                Function0 onAdd = (Function0) addCached;
                composer1.q(false);
                AppActions.AddBatteryDialog(listState, addressSet, onBack, itemContent, onAdd, composer1, 0);
            }
            composer1.q(false);
            SavedBattery pending = (SavedBattery) pendingItem.getValue();
            if (pending != null) {
                composer1.T(-863129126);
                Object resetCached = composer1.I();
                // onReset has no g check and is created only when the stored value is G.l_2.a, so
                // one instance serves any later pending battery.
                if (resetCached == G.l_2.a) {
                    resetCached = new ResetAction(this.pendingItem, 8);
                    composer1.c0(resetCached);
                }
                Function0 onReset = (Function0) resetCached;
                composer1.q(false);
                composer1.T(-863127512);
                // Rebuilt when g reports a change in detailContent or in the pending battery. The
                // callback also captures pendingItem.
                boolean detailChanged = composer1.g(detailContent) | composer1.g(pending);
                Object detailCached = composer1.I();
                if (detailChanged || detailCached == G.l_2.a) {
                    detailCached = new ActionCallbacks(detailContent, pending, this.pendingItem, 0);
                    composer1.c0(detailCached);
                }
                composer1.q(false);
                AppActions.RenameDialog(pending.name, onReset, (Function1) detailCached, composer1, 48);
            }
        }
        return Unit.INSTANCE;
    }
}
