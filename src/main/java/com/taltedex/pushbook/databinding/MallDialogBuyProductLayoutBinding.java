/*
 * Binds the buy-product dialog layout to typed fields: two buttons, images, a count row with its
 * text views, price texts and a product type widget. inflate creates the view tree and passes the
 * root to bind. bind looks up twelve children by id in order and aborts at the first missing one
 * with an exception naming it. Otherwise bind passes all of them to the private constructor. The
 * root must be a LinearLayout, because bind casts it when building the object.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.mall.ui.widget.ProductTypeView;

import androidx.viewbinding.ViewBinding;

public final class MallDialogBuyProductLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot(); it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addCartButton;

    @NonNull
    public final Button buyNowButton;

    @NonNull
    public final ImageView closeImage;

    /**
     * ImageFilterView comes from the ConstraintLayout utils package; the view under R.id.iv_poster
     * must be that class for bind to succeed.
     */
    @NonNull
    public final ImageFilterView posterImage;

    /**
     * Found under R.id.ll_count but typed RelativeLayout, so the view with that id must be a
     * RelativeLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout countLayout;

    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView deductText;

    @NonNull
    public final TextView pastPriceText;

    @NonNull
    public final TextView priceNowText;

    @NonNull
    public final TextView repoText;

    /**
     * Looked up under R.id.type_pt; that view must be a ProductTypeView or a subclass.
     */
    @NonNull
    public final ProductTypeView productTypeView;

    private MallDialogBuyProductLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button addCartButton, @NonNull Button buyNowButton,
            @NonNull ImageView closeImage, @NonNull ImageFilterView posterImage,
            @NonNull RelativeLayout countLayout, @NonNull TextView addText,
            @NonNull TextView countText, @NonNull TextView deductText,
            @NonNull TextView pastPriceText, @NonNull TextView priceNowText,
            @NonNull TextView repoText, @NonNull ProductTypeView productTypeView) {
        this.rootView = rootView;
        this.addCartButton = addCartButton;
        this.buyNowButton = buyNowButton;
        this.closeImage = closeImage;
        this.posterImage = posterImage;
        this.countLayout = countLayout;
        this.addText = addText;
        this.countText = countText;
        this.deductText = deductText;
        this.pastPriceText = pastPriceText;
        this.priceNowText = priceNowText;
        this.repoText = repoText;
        this.productTypeView = productTypeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_* attributes get no container params and nothing is
     * attached, so the caller must add getRoot() to a window or container itself.
     */
    @NonNull
    public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so that inflate returns the layout root
        // instead of parent; parent, if present, supplies layout params only.
        View root = inflater.inflate(R.layout.mall_dialog_buy_product_layout, parent, false);
        // A true attachToParent needs a non-null parent; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallDialogBuyProductLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // id is assigned before each lookup, and a null result breaks out of this block, so the
        // code after it always sees the id of the view that was missing. For example, if tv_deduct
        // is absent, the seven lookups before it succeed, id holds R.id.tv_deduct, and the
        // exception names that resource. Only the first missing view is reported per call.
        missingId: {
            id = R.id.add_cart_btn;
            Button addCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addCartButton == null) {
                break missingId;
            }

            id = R.id.buy_now_btn;
            Button buyNowButton = ViewBindings.findChildViewById(rootView, id);
            if (buyNowButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_poster;
            ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.ll_count;
            RelativeLayout countLayout = ViewBindings.findChildViewById(rootView, id);
            if (countLayout == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_deduct;
            TextView deductText = ViewBindings.findChildViewById(rootView, id);
            if (deductText == null) {
                break missingId;
            }

            id = R.id.tv_past;
            TextView pastPriceText = ViewBindings.findChildViewById(rootView, id);
            if (pastPriceText == null) {
                break missingId;
            }

            id = R.id.tv_price_now;
            TextView priceNowText = ViewBindings.findChildViewById(rootView, id);
            if (priceNowText == null) {
                break missingId;
            }

            id = R.id.tv_repo;
            TextView repoText = ViewBindings.findChildViewById(rootView, id);
            if (repoText == null) {
                break missingId;
            }

            id = R.id.type_pt;
            ProductTypeView productTypeView = ViewBindings.findChildViewById(rootView, id);
            if (productTypeView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new MallDialogBuyProductLayoutBinding((LinearLayout) rootView, addCartButton,
                    buyNowButton, closeImage, posterImage, countLayout, addText, countText,
                    deductText, pastPriceText, priceNowText, repoText, productTypeView);
        }
        // getResourceName turns the failed id into package:type/name text for the message and
        // throws Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
