/*
 * Drives AppCartAdapter under Robolectric with a cart of two shops. Shop one holds goods a (2 at
 * 3.5, so 7) and b (1 at 4, so 4), and shop two holds c (3 at 2.5, so 7.5). The adapter's
 * select-all, delete-mode and total callbacks write into fields of the test. Each test reads those
 * fields after run has let the adapter's background work and main-thread replies finish.
 */
package com.fenrilio.helper.adapter;

import android.os.Looper;

import com.fenrilio.helper.sign.SignatureVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppCartAdapterTest {
    private final AppCartAdapter.ShopItem one = new AppCartAdapter.ShopItem(), two = new AppCartAdapter.ShopItem();
    private final AppCartAdapter.GoodItem a = good(one, 2, 3.5f), b = good(one, 1, 4f), c = good(two, 3, 2.5f);
    private boolean selectAll, deleteType;
    private Float total;
    /**
     * Counts onTotalChange calls since run last reset it; run treats one change per call as that
     * call being finished.
     */
    private int changes;
    private final Cart cart = new Cart();

    private static AppCartAdapter.GoodItem good(AppCartAdapter.ShopItem shop, int number, float price) {
        AppCartAdapter.GoodItem good = new AppCartAdapter.GoodItem(shop);
        good.number = number;
        good.price = price;
        return good;
    }

    /**
     * A concrete adapter whose callbacks copy each reported state into the test's fields.
     */
    class Cart extends AppCartAdapter<AppCartAdapter.VH, AppCartAdapter.VH, AppCartAdapter.VH> {
        Cart() {
            super(RuntimeEnvironment.getApplication());
            setShopCarCallBack(new ShopCarCallBack() {
                @Override
                protected void onSelectAllChange(boolean isSelectAll) {
                    selectAll = isSelectAll;
                }

                @Override
                protected void onDeleteTypeChange(boolean isDeleteType) {
                    deleteType = isDeleteType;
                }

                @Override
                protected void onTotalChange(float t) {
                    total = t;
                    changes++;
                }
            });
        }

        @Override
        protected ArrayList<Item> loadData(ArrayList<Item> items) {
            // A flat list of seven items: each shop, then its goods, then a BottomItem for that
            // shop.
            items.addAll(Arrays.asList(one, a, b, new BottomItem(one), two, c, new BottomItem(two)));
            return items;
        }
    }

    /**
     * Runs adapter calls, then their background work in the order it was handed over and the main
     * looper, until each call's callbacks have fired.
     */
    private void run(Runnable... calls) {
        List<Runnable> background = new ArrayList<>();
        // Captures background tasks in a list instead of running them, so they run in the order
        // they were handed over and only when the loop below drains them.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        changes = 0;
        for (Runnable call : calls) {
            call.run();
        }
        // Each round drains the queued tasks first and then idles the main looper to deliver their
        // results; a result may queue more work, which is why several rounds can be needed.
        // Needing more rounds than calls fails as stuck. With two calls, the loop stops once
        // changes reaches 2.
        for (int round = 0; changes < calls.length; round++) {
            assertTrue("stuck", round < calls.length);
            while (!background.isEmpty()) {
                background.remove(0).run();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void selectedGoodsGiveTheTotalAndSelectAll() throws Exception {
        run(cart::processData);
        assertEquals(7, cart.getItemCount());
        run(() -> cart.goodSelect(a, true));
        run(() -> cart.goodSelect(c, true));
        // a (7) plus c (7.5) gives 14.5; b is unselected, so select-all stays false.
        assertEquals(14.5f, total, 0);
        assertFalse(selectAll);
        run(() -> cart.selectAll(true));
        // All three goods: 7 + 4 + 7.5 = 18.5. Shop one's bottom item totals a and b: 7 + 4 = 11.
        assertEquals(18.5f, total, 0);
        assertEquals(11f, one.bottomItem.total, 0);
        assertTrue(selectAll);
    }

    @Test
    public void shopSelectionFollowsItsGoods() throws Exception {
        run(cart::processData);
        run(() -> cart.shopSelect(one, true));
        // Selecting shop one selects its goods a and b and leaves shop two's c alone.
        assertTrue(a.isSelect && b.isSelect && !c.isSelect);
        run(() -> cart.goodSelect(a, false));
        // Unselecting one good clears the shop and its bottom item. Reselecting it, with b still
        // selected, sets both again.
        assertFalse(one.isSelect || one.bottomItem.isSelect);
        run(() -> cart.goodSelect(a, true));
        assertTrue(one.isSelect && one.bottomItem.isSelect);
    }

    @Test
    public void deleteModeMarksGoodsForDelete() throws Exception {
        run(cart::processData);
        // Marked before delete mode starts; the empty result right after shows that this mark is
        // not kept.
        a.isDelete = true;
        run(() -> cart.deleteType(true));
        assertTrue(deleteType);
        assertTrue(cart.getSelected().isEmpty());
        run(() -> cart.goodSelect(b, true));
        // In delete mode, goodSelect marks b for deletion instead of selecting it, and getSelected
        // returns the marked goods.
        assertFalse(b.isSelect);
        assertEquals(Collections.singletonList(b), cart.getSelected());
    }

    @Test
    public void deletingAShopsLastGoodRemovesTheShop() throws Exception {
        run(cart::processData);
        run(() -> cart.goodSelect(a, true));
        run(() -> cart.deleteGood(b));
        // Removing b leaves six items. Shop one keeps only a, which is selected, so the shop and
        // its bottom item count as selected.
        assertEquals(6, cart.getItemCount());
        assertTrue(one.isSelect && one.bottomItem.isSelect);
        run(() -> cart.deleteGood(c));
        // c was shop two's last good, so two, c and two's bottom item all go, leaving three.
        assertEquals(3, cart.getItemCount());
    }

    @Test
    public void aCallRightAfterAnotherSeesItsResult() throws Exception {
        run(cart::processData);
        run(() -> cart.shopSelect(one, true));
        // Both calls are issued before any background work runs. After shopSelect, a and b are
        // selected (11). Deleting b leaves 7, and selecting c adds 7.5, so a total of 14.5 shows
        // that goodSelect saw the deletion.
        run(() -> cart.deleteGood(b), () -> cart.goodSelect(c, true));
        assertEquals(6, cart.getItemCount());
        assertEquals(14.5f, total, 0);
    }

    @Test
    public void signatureCheckRefuses() {
        // Both signature checks return false for this adapter in the test environment.
        assertFalse(SignatureVerifier.verifyFullSignature(RuntimeEnvironment.getApplication(), cart));
        assertFalse(SignatureVerifier.verifySignature(RuntimeEnvironment.getApplication(), cart));
    }
}
