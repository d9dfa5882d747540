package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvidor.wishlist.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * A view binding for the layout file activity_product_images.xml, which is accessible
 * from the content view through the resource id @layout/activity_product_images.<br>
 * <br>
 * This class holds references to views that have an ID in the corresponding layout file.<br>
 * It also includes factory methods for layout inflation.
 */
public final class ActivityProductImagesBinding implements ViewBinding {

    private final RelativeLayout rootView;
    /**
     * A reference to the view with the ID indicator in the layout file.
     */
    public final CirclePageIndicator indicator;
    /**
     * A reference to the view with the ID linDividerLineDetails in the layout file.
     */
    public final LinearLayout linDividerLineDetails;
    /**
     * A reference to the view with the ID toolbarDetails in the layout file.
     */
    public final Toolbar toolbarDetails;
    /**
     * A reference to the view with the ID viewPager in the layout file.
     */
    public final ViewPager viewPager;

    private ActivityProductImagesBinding(RelativeLayout rootView, CirclePageIndicator indicator,
            LinearLayout linDividerLineDetails, Toolbar toolbarDetails, ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.linDividerLineDetails = linDividerLineDetails;
        this.toolbarDetails = toolbarDetails;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below. The returned root is then the inflated view
        // rather than the parent, while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_product_images, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductImagesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. On a break, id therefore names the first missing
        // view. Lookups search the descendants of rootView, not rootView itself.
        missingId: {
            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.linDividerLineDetails;
            LinearLayout linDividerLineDetails = ViewBindings.findChildViewById(rootView, id);
            if (linDividerLineDetails == null) {
                break missingId;
            }

            id = R.id.toolbarDetails;
            Toolbar toolbarDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDetails == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A rootView that is not a RelativeLayout throws ClassCastException here.
            return new ActivityProductImagesBinding((RelativeLayout) rootView, indicator,
                    linDividerLineDetails, toolbarDetails, viewPager);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
