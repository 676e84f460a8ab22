/*
 * Rescales an inflated view tree from a 360dp-wide design to the device width. The factory
 * computes one ratio on first use and shares a single helper. loadView then walks the tree
 * depth-first, multiplying positive sizes, margins, padding and text size by that ratio. The tree
 * must be scaled once: a second pass multiplies again.
 */
package com.fenrilio.helper.scale;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScaleScreenHelperFactory {
    /**
     * 布局按 360dp 宽设计
     */
    private static final float DESIGN_WIDTH_DP = 360f;
    /**
     * Created lazily under the class lock; its scale is fixed at creation, so later changes in
     * screen width are not picked up.
     */
    private static ScaleScreenHelper instance;

    public static synchronized ScaleScreenHelper getInstance() {
        if (instance == null) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            // Screen width in dp divided by 360. Example: 1080 px at density 3 is 360 dp, giving
            // scale 1.0; 1440 px at density 3 is 480 dp, giving about 1.333.
            instance = new ScaleScreenHelper(metrics.widthPixels / metrics.density / DESIGN_WIDTH_DP);
        }
        return instance;
    }

    public static class ScaleScreenHelper {
        private final float scale;

        ScaleScreenHelper(float scale) {
            this.scale = scale;
        }

        /**
         * 按屏宽与设计宽之比缩放布局中的尺寸、边距和字号
         */
        public ViewGroup loadView(ViewGroup viewGroup) {
            scaleView(viewGroup);
            return viewGroup;
        }

        private void scaleView(View view) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // Only positive sizes are scaled; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are
                // kept as they are.
                params.width = params.width > 0 ? Math.round(params.width * scale) : params.width;
                params.height = params.height > 0 ? Math.round(params.height * scale) : params.height;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                    margin.setMargins(Math.round(margin.leftMargin * scale), Math.round(margin.topMargin * scale),
                            Math.round(margin.rightMargin * scale), Math.round(margin.bottomMargin * scale));
                }
            }
            // Padding is scaled for every view, including ones that have no layout params.
            view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                    Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // getTextSize returns pixels, so it is set back in pixels to avoid applying
                // density a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
            }
            // Recursion reaches the nested children, so one loadView call covers the whole tree.
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    scaleView(group.getChildAt(i));
                }
            }
        }
    }
}
