// Stand-in for the support library's RecyclerView (android.support.v7.widget), written here
// because that library is not served as a jar: only the Adapter and ViewHolder that
// AppCartAdapter extends.
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;

public class RecyclerView {

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // No RecyclerView view is attached to an adapter in this app, so there is nothing to redraw.
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
