/*
 * Drives a shopping-cart RecyclerView whose flat list mixes shop header rows, good rows and
 * per-shop bottom rows. Each good is linked to its shop, and each shop to its goods and its bottom
 * row. Every public change (reload, delete mode, selection, deletion, recount) is wrapped in an
 * OnAsyCallBack and handed to the private accounting method. That method runs the handler on an
 * AsyncTask and recomputes the grand total and the select-all state. Then, on the main thread, it
 * copies results back, fires ShopCarCallBack and refreshes. One task runs at a time, and view
 * holder classes are built by reflection from the subclass's generic type arguments.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.bound.BoundViewHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.sign.SignatureKey;
import com.fenrilio.helper.sign.SignatureVerifier;
import com.fenrilio.helper.util.UtilInstance;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 购物车适配器：商家、商品和商家底部栏三种条目，数据处理在后台线程完成后刷新界面
 */
@SignatureKey
public abstract class AppCartAdapter<SVH extends AppCartAdapter.VH, GVH extends AppCartAdapter.VH, BVH extends AppCartAdapter.VH> extends RecyclerView.Adapter<AppCartAdapter.VH> {
    /**
     * The live list the RecyclerView binds from; handlers that ask for a clone only replace its
     * contents in onPostExecute, on the main thread.
     */
    private ArrayList<Item> items = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Prototype holders read by getModel; while one is null, getModel builds a throwaway instance
     * on an empty View just to learn its class and layout id.
     */
    private VH svh, gvh, bvh;
    /**
     * 是否处于删除（管理）模式
     */
    private boolean isDeleteType;
    /**
     * 购物车事件回调
     */
    private ShopCarCallBack shopCarCallBack;
    /**
     * 等待执行的数据处理：上一个处理刷新界面之后才开始下一个，后台线程不会碰到正在刷新的集合
     */
    private final ArrayDeque<OnAsyCallBack> waiting = new ArrayDeque<>();
    /**
     * True from the moment a task is started until its onPostExecute finishes; read and set inside
     * the synchronized accounting method and in onPostExecute.
     */
    private boolean running;

    public AppCartAdapter(Context context) {

        // context and layoutInflater are only assigned when the signature check returns true;
        // otherwise both stay null.
        if (SignatureVerifier.verifyFullSignature(context, this)) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
        }
    }

    /**
     * 当一个ViewHolder需要被实例化时，这个方法将被调用。
     * 它将根据传递进来的ViewType参数类别，实例化ViewHolder对象
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH target = null;
        try {
            // View types come from getItemViewType: 0 good, 1 shop, anything else bottom; the
            // second getModel argument is the index of the matching class type parameter (SVH 0,
            // GVH 1, BVH 2).
            switch (viewType) {
                case 0:
                    target = getModel(gvh, 1);
                    break;
                case 1:
                    target = getModel(svh, 0);
                    break;
                default:
                    target = getModel(bvh, 2);
                    break;
            }
            // The prototype only supplies its class and resourceId; a second instance is built by
            // reflection around the inflated, scaled layout. If getModel returned null,
            // target.getClass() throws and the exception is rethrown wrapped in a
            // RuntimeException.
            target = instanceHolder((Class<VH>) target.getClass(), ScaleScreenHelperFactory.getInstance().loadView((ViewGroup) layoutInflater.inflate(target.resourceId(), parent, false)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return target;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The holder receives the adapter itself and the current delete mode alongside its row.
        holder.loadData(context, this, this.items.get(position), isDeleteType);
    }

    @Override
    public int getItemViewType(int position) {
        // Any Item that is neither GoodItem nor ShopItem, such as BottomItem, maps to type 2.
        Item item = this.items.get(position);
        if (item instanceof GoodItem) {
            return 0;
        } else if (item instanceof ShopItem) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 调用此方法更新数据
     */
    public void processData() {
        // Works on a clone that is emptied and refilled by the subclass's loadData, so the live
        // list keeps showing the old rows until onPostExecute swaps the new ones in.
        accounting(new OnAsyCallBack() {

            @Override
            public boolean isClone() {
                return true;
            }

            @Override
            public ArrayList<Item> doHandler(ArrayList<Item> items) {
                items.clear();
                return loadData(items);
            }
        });
    }


    /**
     * 是否处于删除模式
     */
    public boolean isDeleteType() {
        return isDeleteType;
    }

    /**
     * 设置是否处于删除模式
     *
     * @param isType
     */
    public void deleteType(final boolean isType) {
        accounting(new OnAsyCallBack() {

            @Override
            public boolean isClone() {
                //同步操作数据集，不需要复制对象
                return false;
            }

            @Override
            public ArrayList<Item> doHandler(ArrayList<Item> items) {
                // The mode flag is written on the background thread and reported in onPostExecute.
                // Entering delete mode clears every isDelete mark, so a new session starts with
                // nothing marked; leaving it keeps the marks.
                isDeleteType = isType;
                if (isDeleteType) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).isDelete = false;
                    }
                }
                return items;
            }
        });
    }

    /**
     * 获取选中的商品集合
     *
     * @return 商品集合
     */
    public List<GoodItem> getSelected() {
        // Reads the live list on the caller's thread without queueing. Shops and bottom rows fail
        // the cast and the swallowed ClassCastException skips them, so only goods are returned;
        // delete mode tests isDelete, normal mode isSelect.
        List<GoodItem> listGoodItem = new ArrayList<>();
        if (isDeleteType) {
            for (int i = 0; i < items.size(); i++) {
                try {
                    GoodItem goodItem = (GoodItem) items.get(i);
                    if (goodItem.isDelete)
                        listGoodItem.add(goodItem);
                } catch (Exception e) {
                }
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                try {
                    GoodItem goodItem = (GoodItem) items.get(i);
                    if (goodItem.isSelect)
                        listGoodItem.add(goodItem);
                } catch (Exception e) {
                }
            }
        }
        return listGoodItem;
    }

    /**
     * 删除商品
     *
     * @param goodItems 要删除的商品
     */
    public void deleteGood(GoodItem... goodItems) {
        // Arrays.asList wraps the varargs array, so both overloads share one queued deletion.
        deleteGood(Arrays.asList(goodItems));
    }

    /**
     * 删除商品
     *
     * @param goodItems 要删除的商品
     */
    public void deleteGood(final List<GoodItem> goodItems) {
        //把数据转存在一个集合，方便删除之后给出一个总的集合
        accounting(new OnAsyCallBack() {

            @Override
            public boolean isClone() {
                return true;
            }

            @Override
            public ArrayList<Item> doHandler(ArrayList<Item> items) {

                // Runs on a shallow clone of the list, but the Item objects are shared, so changes
                // to shopItem.goods and to flags apply at once while the live list's rows are only
                // replaced in onPostExecute. remove relies on equals, which Item does not override
                // here, so matching is by identity.
                for (int i = 0; i < goodItems.size(); i++) {
                    try {
                        GoodItem goodItem = goodItems.get(i);
                        //把要删除的商品删除
                        items.remove(goodItem);
                        //判断商品所属于的商家是否还有商品，没有的话商家详情就删掉
                        ShopItem shopItem = goodItem.shopItem;
                        List<GoodItem> listGoods = shopItem.goods;
                        listGoods.remove(goodItem);
                        // When a shop's last good goes, the shop row and its bottom row leave the
                        // list too; a failure for one good is swallowed and the loop moves on to
                        // the next.
                        if (listGoods.size() == 0) {
                            //删除商家
                            items.remove(shopItem);
                            //删除商家支付详情
                            items.remove(shopItem.bottomItem);
                        } else {
                            //该商家所有商品的遍历
                            shopItem.isSelect = true;
                            // Example: a shop with selected A and unselected B; deleting B leaves
                            // only A, so the loop keeps the shop's isSelect true and its bottom
                            // row follows.
                            for (int j = 0; j < listGoods.size(); j++) {
                                if (!listGoods.get(j).isSelect) {
                                    shopItem.isSelect = false;
                                    break;
                                }
                            }
                            //更新店铺支付详情的选择图标
                            shopItem.bottomItem.isSelect = shopItem.isSelect;
                        }
                    } catch (Exception e) {
                    }
                }
                return items;
            }
        });
    }

    /**
     * 选中所有的商品
     */
    public void selectAll(final boolean isSelectAll) {
        accounting(new OnAsyCallBack() {

            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<Item> doHandler(ArrayList<Item> items) {
                // Sets the flag on every row, shops and bottom rows included, so the delete-mode
                // all-marked check in accounting can pass.
                if (isDeleteType) {
                    for (int i = 0; i < AppCartAdapter.this.items.size(); i++) {
                        //条目全部设置成删除选中状态
                        items.get(i).isDelete = isSelectAll;
                    }
                } else {
                    for (int i = 0; i < AppCartAdapter.this.items.size(); i++) {
                        //条目全部设置成选中状态
                        items.get(i).isSelect = isSelectAll;
                    }
                }
                return items;
            }
        });
    }

    /**
     * 商家选择状态改变
     *
     * @param shopItem
     */
    public void shopSelect(final ShopItem shopItem, final boolean isSelectAll) {
        accounting(new OnAsyCallBack() {

            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<Item> doHandler(ArrayList<Item> items) {
                // Cascades the shop's flag to its goods and its bottom row; the bottom row update
                // is wrapped because bottomItem may be null.
                if (isDeleteType) {
                    shopItem.isDelete = isSelectAll;
                    for (int j = 0; j < shopItem.goods.size(); j++) {
                        shopItem.goods.get(j).isDelete = isSelectAll;
                    }
                    try {
                        shopItem.bottomItem.isDelete = isSelectAll;
                    } catch (Exception e) {
                    }
                } else {
                    shopItem.isSelect = isSelectAll;
                    for (int j = 0; j < shopItem.goods.size(); j++) {
                        shopItem.goods.get(j).isSelect = isSelectAll;
                    }
                    try {
                        shopItem.bottomItem.isSelect = isSelectAll;
                    } catch (Exception e) {
                    }
                }
                return items;
            }
        });
    }

    /**
     * 单个商品选择状态改变
     *
     * @param goodItem
     */
    public void goodSelect(final GoodItem goodItem, final boolean isSelect) {
        accounting(new OnAsyCallBack() {

            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<Item> doHandler(ArrayList<Item> items) {
                //如果处于管理模式则计算管理条件
                if (isDeleteType) {
                    // After the good's flag is set, the shop becomes marked only if all its goods
                    // are; a good without a shop throws and the shop step is skipped.
                    goodItem.isDelete = isSelect;
                    try {
                        //更新商家的选择状态
                        ShopItem shopItem = goodItem.shopItem;
                        List<GoodItem> goods = shopItem.goods;
                        //该商家所有商品的遍历
                        shopItem.isDelete = true;
                        for (int j = 0; j < goods.size(); j++) {
                            if (!goods.get(j).isDelete) {
                                shopItem.isDelete = false;
                                break;
                            }
                        }
                        //店铺支付详情的更新选择图标
                        shopItem.bottomItem.isDelete = shopItem.isDelete;
                    } catch (Exception e) {
                    }
                } else {
                    //选中单个商品
                    goodItem.isSelect = isSelect;
                    try {
                        //更新商家的选择状态
                        ShopItem shopItem = goodItem.shopItem;
                        List<GoodItem> goods = shopItem.goods;
                        //该商家所有商品的遍历
                        shopItem.isSelect = true;
                        for (int j = 0; j < goods.size(); j++) {
                            if (!goods.get(j).isSelect) {
                                shopItem.isSelect = false;
                                break;
                            }
                        }
                        //店铺支付详情的更新选择图标
                        shopItem.bottomItem.isSelect = shopItem.isSelect;
                    } catch (Exception e) {
                    }
                }
                return items;
            }
        });
    }

    /**
     * 重新计算总价和全选状态并刷新界面
     */
    public void accounting() {
        // The no-op handler leaves the rows untouched; only the total, select-all state and
        // callbacks are recomputed, then the list is redrawn.
        accounting(new OnAsyCallBack() {

            @Override
            public boolean isClone() {
                return false;
            }

            @Override
            public ArrayList<Item> doHandler(ArrayList<Item> items) {
                return items;
            }
        });
    }


    /**
     * isClone true hands doHandler a shallow copy whose returned list replaces the live list's
     * contents on the main thread; false hands it the live list itself, changed in place from the
     * background thread.
     */
    interface OnAsyCallBack {
        boolean isClone();

        ArrayList<Item> doHandler(ArrayList<Item> items);
    }

    /**
     * 在后台处理数据，完成后回调并刷新界面
     *
     * @param onAsyCallBack
     */
    private synchronized void accounting(final OnAsyCallBack onAsyCallBack) {
        // Flags are changed in doInBackground, while the list is copied back, the callbacks run
        // and the views refresh in onPostExecute on the main thread. A call made before that
        // waits, so it works on the list that the earlier call left.
        if (running) {
            waiting.add(onAsyCallBack);
            return;
        }
        running = true;
        new AsyncTask<Void, List<Item>, List<Item>>() {

            // Per-task results: isSelectAll starts true and any unmarked row clears it; total
            // starts at 0 for each run.
            boolean isSelectAll = true;
            float total;

            @Override
            protected List<Item> doInBackground(Void... voids) {
                List<Item> workItems = onAsyCallBack.doHandler(onAsyCallBack.isClone() ? (ArrayList<Item>) items.clone() : items);
                // An empty list never counts as all selected.
                if (workItems.size() > 0) {
                    // In delete mode every row, shops and bottom rows too, must be marked for
                    // select-all, and no total is computed.
                    if (isDeleteType) {
                        for (int i = 0; i < workItems.size(); i++) {
                            if (!workItems.get(i).isDelete) {
                                isSelectAll = false;
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < workItems.size(); i++) {
                            // In normal mode only goods decide select-all and add to the total;
                            // e.g. selected goods 2 × 3.5 and 1 × 4 give 11. Other rows are cast
                            // to ShopItem to refresh their bottom total; a BottomItem fails the
                            // cast and is skipped.
                            Item item = workItems.get(i);
                            //判断是商品还是店铺
                            if (item instanceof GoodItem) {
                                //累计
                                if (item.isSelect) {
                                    try {
                                        total += calculateTotal((GoodItem) item);
                                    } catch (Exception e) {
                                    }
                                } else {
                                    isSelectAll = false;
                                }
                            } else {
                                try {
                                    ShopItem shopItem = (ShopItem) item;
                                    //计算商家选中商品的总价
                                    shopItem.bottomItem.total = calculateShop(shopItem);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                } else {
                    isSelectAll = false;
                }
                return workItems;
            }

            @Override
            protected void onPostExecute(List<Item> list) {
                // Only cloned results are copied back; in-place handlers have already changed
                // items.
                if (onAsyCallBack.isClone()) {
                    items.clear();
                    items.addAll(list);
                }
                // All three callbacks fire after every task in this order, whether or not the
                // values changed.
                if (shopCarCallBack != null) {
                    shopCarCallBack.onDeleteTypeChange(isDeleteType);
                    shopCarCallBack.onSelectAllChange(isSelectAll);
                    shopCarCallBack.onTotalChange(total);
                }
                notifyDataSetChanged();
                // running is cleared before draining so the recursive call starts the next queued
                // task instead of requeueing it; each finished task starts at most one queued
                // task.
                running = false;
                if (!waiting.isEmpty()) {
                    accounting(waiting.poll());
                }
            }
        }.execute();
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    /**
     * 计算商家所有选中商品的价格
     *
     * @param shopItem
     * @return
     */
    protected float calculateShop(ShopItem shopItem) {
        // Sums calculateTotal over the shop's selected goods; e.g. a selected good of 3 at 2.5
        // plus an unselected good gives 7.5. Any exception returns the partial sum.
        float total = 0;
        try {
            for (int i = 0; i < shopItem.goods.size(); i++) {
                if (shopItem.goods.get(i).isSelect) {
                    total += calculateTotal(shopItem.goods.get(i));
                }
            }
        } catch (Exception e) {
        }
        return total;
    }

    /**
     * 计算单个商品的价格
     *
     * @param goodItem
     * @return
     */
    protected float calculateTotal(GoodItem goodItem) {
        // Quantity times unit price in float; both the grand total and calculateShop go through
        // this method, so overriding it changes both.
        return goodItem.number * goodItem.price;
    }

    /**
     * isSelect is used in normal mode and isDelete in delete mode, on every row kind.
     */
    public abstract static class Item implements Serializable {
        public boolean isSelect, isDelete;
    }

    public static class ShopItem extends Item {
        public List<GoodItem> goods = new ArrayList<>();
        public BottomItem bottomItem;


    }

    public static class GoodItem extends Item {
        public int number;
        public float price;
        public ShopItem shopItem;

        /**
         * Registers the good in its shop's goods list; with a null shop the NullPointerException
         * is swallowed and the good stays unlinked.
         */
        public GoodItem(ShopItem shopItem) {
            try {
                this.shopItem = shopItem;
                this.shopItem.goods.add(GoodItem.this);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 商家底部栏，保存该商家选中商品的总价
     */
    public static class BottomItem extends Item {
        public ShopItem shopItem;
        public float total;

        /**
         * Links both directions; unlike GoodItem, a null shop throws out of the constructor.
         */
        public BottomItem(ShopItem shopItem) {
            this.shopItem = shopItem;
            this.shopItem.bottomItem = BottomItem.this;
        }
    }

    abstract static class VH<T extends Item> extends RecyclerView.ViewHolder {

        /**
         * BoundViewHelper.boundView runs inside the base constructor, before any subclass
         * constructor body.
         */
        public VH(View itemView) {
            super(itemView);
            BoundViewHelper.boundView(this, itemView);
        }

        /**
         * 获得资源id
         *
         * @return
         */
        public abstract int resourceId();

        /**
         * 从数据层加载页面
         */
        public abstract void loadData(Context context, AppCartAdapter adapter, T t, boolean isDelete);
    }

    public static abstract class ShopViewHolder<SI extends ShopItem> extends VH<SI> {
        public ShopViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static abstract class GoodViewHolder<GI extends GoodItem> extends VH<GI> {
        public GoodViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static abstract class BottomViewHolder<GI extends BottomItem> extends VH<GI> {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 由子类加载购物车数据，返回处理后的集合
     */
    protected abstract ArrayList<Item> loadData(ArrayList<Item> goodItems);

    private VH getModel(VH viewHolder, int p) {
        // A non-null prototype is returned as is.
        return (viewHolder != null ? viewHolder : instanceHolder((Class<VH>) UtilInstance.GenericityClass(getClass(), p), new View(context)));
    }

    /**
     * getDeclaredConstructor with setAccessible means the View constructor need not be public; any
     * reflection failure is printed and null returned.
     */
    private VH instanceHolder(Class<VH> position, View view) {
        try {
            Constructor<VH> constructor = position.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every hook is empty by default, so a subclass overrides only the ones it needs; all are
     * called from onPostExecute on the main thread.
     */
    public static abstract class ShopCarCallBack {
        /**
         * 全选按钮的状态改变
         *
         * @param isSelectAll
         */
        protected void onSelectAllChange(boolean isSelectAll) {

        }

        /**
         * 当前是管理商品的状态改变，
         *
         * @param isDeleteType
         */
        protected void onDeleteTypeChange(boolean isDeleteType) {

        }

        /**
         * 总价改变
         *
         * @param total
         */
        protected void onTotalChange(float total) {

        }
    }

}
