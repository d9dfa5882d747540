/*
 * Holds typed references to the views of the product details layout, so activity code reaches each
 * view through a field instead of looking it up by id. Instances come only from the static inflate
 * and bind methods, which hand the layout resource to the data binding library. The library
 * inflates or walks the view tree, creates the concrete subclass and calls the protected
 * constructor, which stores each view in a final field. Overloads without a component argument
 * pass the library's default component to the deprecated overloads, so every route ends in the
 * same library call.
 */
package com.obvidor.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.nitrico.stickyscrollview.StickyScrollView;
import com.obvidor.wishlist.R;
import com.obvidor.wishlist.helper.ActivatableImageView;
import com.obvidor.wishlist.helper.SimpleViewAnimator;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract, with a protected constructor, so code outside the binding machinery never creates it
 * directly; obtain one through inflate or bind. All view fields are public and final: callers read
 * them freely, but a reference can never be swapped for another view after construction. The
 * binding itself keeps no view state such as visibility, text or expanded flags. All of that lives
 * in the widgets, so two references to different views never share state.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  /**
   * The cl and con prefixed fields down to conWhyWeLove are all typed ConstraintLayout.
   * Constraint-specific APIs can therefore be used on them without a cast.
   */
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clConfiguration;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final ConstraintLayout clStickyView;

  @NonNull
  public final ConstraintLayout conDeliveryReturn;

  @NonNull
  public final ConstraintLayout conDescription;

  @NonNull
  public final ConstraintLayout conDetails;

  @NonNull
  public final ConstraintLayout conFitSize;

  @NonNull
  public final ConstraintLayout conHowToUse;

  @NonNull
  public final ConstraintLayout conIfYouLike;

  @NonNull
  public final ConstraintLayout conIngredients;

  @NonNull
  public final ConstraintLayout conProductNotes;

  @NonNull
  public final ConstraintLayout conProductType;

  @NonNull
  public final ConstraintLayout conShippingReturns;

  @NonNull
  public final ConstraintLayout conSkinType;

  @NonNull
  public final ConstraintLayout conSpecification;

  @NonNull
  public final ConstraintLayout conWhyWeLove;

  /**
   * ExpandableLayout comes from a third-party library. Its open or closed state is held by the
   * widget itself, so expanding or collapsing a section means calling that widget, not changing
   * anything in this binding.
   */
  @NonNull
  public final ExpandableLayout exlDescription;

  @NonNull
  public final ExpandableLayout exlFitSize;

  @NonNull
  public final ExpandableLayout exlHowToUse;

  @NonNull
  public final ExpandableLayout exlIfYouLike;

  @NonNull
  public final ExpandableLayout exlIngredients;

  @NonNull
  public final ExpandableLayout exlProductNotes;

  /**
   * Unlike its neighbours conProductType and ivProductTypeArrow, this name uses a plural; it must
   * be referenced exactly as spelled.
   */
  @NonNull
  public final ExpandableLayout exlProductTypes;

  @NonNull
  public final ExpandableLayout exlShippingReturns;

  @NonNull
  public final ExpandableLayout exlSkinType;

  @NonNull
  public final ExpandableLayout exlSpecification;

  @NonNull
  public final ExpandableLayout exlWhyWeLove;

  @NonNull
  public final ImageView imgFloatingButton;

  /**
   * Despite its image-style prefix this field is typed TextView, so only TextView methods apply
   * without a cast.
   */
  @NonNull
  public final TextView imgTabby;

  @NonNull
  public final ImageView imgTransitionView;

  /**
   * LottieAnimationView plays animations through its own API. The field with the Bottom suffix is
   * a separate view instance, so starting or stopping one has no effect on the other.
   */
  @NonNull
  public final LottieAnimationView ivAddToBagAnimation;

  @NonNull
  public final LottieAnimationView ivAddToBagAnimationBottom;

  /**
   * The success image and the cart image each come in a plain and a Bottom variant. The variants
   * are distinct fields and views, and any change has to be applied to each one that should show
   * it.
   */
  @NonNull
  public final ImageView ivAddToBagSuccess;

  @NonNull
  public final ImageView ivAddToBagSuccessBottom;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivAddToCartBottom;

  @NonNull
  public final ImageView ivAddToWishlist;

  @NonNull
  public final ImageView ivArrowDetails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCartDetails;

  @NonNull
  public final ImageView ivCompleteLook;

  @NonNull
  public final ImageView ivDeliveryReturn;

  @NonNull
  public final ImageView ivDescriptionArrow;

  @NonNull
  public final ImageView ivFitSizeArrow;

  @NonNull
  public final ImageView ivHowToUseArrow;

  @NonNull
  public final ImageView ivIfYouLikeArrow;

  @NonNull
  public final ImageView ivIngredientsArrow;

  @NonNull
  public final ImageView ivProductAlert;

  @NonNull
  public final ImageView ivProductNotesArrow;

  @NonNull
  public final ImageView ivProductTypeArrow;

  /**
   * Typed TextView although its prefix suggests an image. Callers set text on it rather than a
   * drawable resource.
   */
  @NonNull
  public final TextView ivSale;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShippingReturnsArrow;

  @NonNull
  public final ImageView ivSkinTypeArrow;

  @NonNull
  public final ImageView ivSpecificationArrow;

  @NonNull
  public final ImageView ivWhyWeLoveArrow;

  /**
   * A nested binding rather than a View. The views inside it are reached through that binding's
   * own fields, for example layoutEmpty followed by one of its members.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout linAddToBag;

  @NonNull
  public final LinearLayout linAddToBagAnimation;

  @NonNull
  public final LinearLayout linAddToBagAnimationBottom;

  @NonNull
  public final LinearLayout linAddToBagBottom;

  @NonNull
  public final LinearLayout linAddToBagDetails;

  /**
   * Typed ConstraintLayout although its siblings with the lin prefix are LinearLayout. Code that
   * assumes LinearLayout parameters for it would not compile without a cast.
   */
  @NonNull
  public final ConstraintLayout linAddToBagMainBottom;

  @NonNull
  public final LinearLayout linAddToBagNotifyMe;

  @NonNull
  public final LinearLayout linAddToBagNotifyMeBottom;

  @NonNull
  public final LinearLayout linAddToWishlist;

  @NonNull
  public final LinearLayout linAlertHolder;

  @NonNull
  public final LinearLayout linColor;

  @NonNull
  public final LinearLayout linCompleteLook;

  @NonNull
  public final LinearLayout linIndicatorImages;

  @NonNull
  public final LinearLayout linNotifyMe;

  @NonNull
  public final LinearLayout linNotifyMeBottom;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linSize;

  @NonNull
  public final LinearLayout linSku;

  @NonNull
  public final LinearLayout linTag;

  @NonNull
  public final LinearLayout linWishlistShare;

  /**
   * Typed StickyScrollView despite the name. Scroll calls must use the API that type exposes.
   */
  @NonNull
  public final StickyScrollView nestedScrollView;

  /**
   * This and several other rel prefixed fields are ConstraintLayout, not RelativeLayout:
   * relCompleteLook, relMatchWithProducts, relPrice, relProductInfoHolder, relRecentlyViewProduct
   * and relRelatedProducts. Only relColorAlert, relMainHolder, relPager, relProductInfo and
   * relSizeAlert are RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout relCart;

  @NonNull
  public final RelativeLayout relColorAlert;

  @NonNull
  public final ConstraintLayout relCompleteLook;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final ConstraintLayout relMatchWithProducts;

  @NonNull
  public final RelativeLayout relPager;

  @NonNull
  public final ConstraintLayout relPrice;

  @NonNull
  public final RelativeLayout relProductInfo;

  @NonNull
  public final ConstraintLayout relProductInfoHolder;

  @NonNull
  public final ConstraintLayout relRecentlyViewProduct;

  @NonNull
  public final ConstraintLayout relRelatedProducts;

  @NonNull
  public final RelativeLayout relSizeAlert;

  /**
   * Seven RecyclerView references are exposed: rvColorList, rvCompleteLook, rvMatchWithProducts,
   * rvRecentlyViewProduct, rvRelatedProducts, rvSizeList and rvProdOption. Nothing in this class
   * gives any of them an adapter.
   */
  @NonNull
  public final RecyclerView rvColorList;

  @NonNull
  public final RecyclerView rvCompleteLook;

  @NonNull
  public final RecyclerView rvMatchWithProducts;

  @NonNull
  public final RecyclerView rvRecentlyViewProduct;

  @NonNull
  public final RecyclerView rvRelatedProducts;

  @NonNull
  public final RecyclerView rvSizeList;

  /**
   * Two separate SimpleViewAnimator instances are held, this one and svProductDetails. Each is
   * addressed on its own.
   */
  @NonNull
  public final SimpleViewAnimator simpleViewAnim;

  @NonNull
  public final SimpleViewAnimator svProductDetails;

  /**
   * This is the AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar. It matches
   * what AppCompatActivity.setSupportActionBar expects.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddToBag;

  @NonNull
  public final TextView txtAddToBagBottom;

  @NonNull
  public final TextView txtAddToBagDetails;

  /**
   * Three wishlist label fields exist: txtAddToWishList, txtAddToWishListBottom and
   * txtAddToWishlist. The first and third differ only in the case of one letter and are distinct
   * views, so the exact spelling decides which view is changed.
   */
  @NonNull
  public final TextView txtAddToWishList;

  @NonNull
  public final TextView txtAddToWishListBottom;

  @NonNull
  public final TextView txtAddToWishlist;

  @NonNull
  public final TextView txtAlertTitle;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtCartBadgeCount;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtColorAlert;

  @NonNull
  public final TextView txtColorLabelAlert;

  @NonNull
  public final TextView txtColorValue;

  @NonNull
  public final TextView txtCompleteLook;

  @NonNull
  public final TextView txtDeliveryReturn;

  @NonNull
  public final TextView txtDeliveryReturnMsg;

  @NonNull
  public final TextView txtDeliveryReturnOptions;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionLabel;

  @NonNull
  public final TextView txtFitSize;

  @NonNull
  public final TextView txtFitSizeTitle;

  @NonNull
  public final TextView txtHowToUse;

  @NonNull
  public final TextView txtHowToUseTitle;

  @NonNull
  public final TextView txtIfYouLike;

  @NonNull
  public final TextView txtIfYouLikeLabel;

  @NonNull
  public final TextView txtIngredients;

  @NonNull
  public final TextView txtIngredientsTitle;

  @NonNull
  public final TextView txtMatchWithProductsNote;

  @NonNull
  public final TextView txtMoreProductsNote;

  @NonNull
  public final TextView txtMoreRecentlyViewProduct;

  @NonNull
  public final TextView txtMsgSoldOut;

  @NonNull
  public final TextView txtPreOrderNote;

  @NonNull
  public final TextView txtPriceAlert;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductNotes;

  @NonNull
  public final TextView txtProductNotesLabel;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductRegularPrice;

  @NonNull
  public final TextView txtProductSpecification;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtProductTypeLabel;

  @NonNull
  public final TextView txtSKU;

  @NonNull
  public final TextView txtSKUNumber;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShippingReturns;

  @NonNull
  public final TextView txtShippingReturnsLabel;

  @NonNull
  public final TextView txtShortDescription;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSizeAlert;

  @NonNull
  public final TextView txtSizeGuide;

  @NonNull
  public final TextView txtSizeLabelAlert;

  @NonNull
  public final TextView txtSizeValue;

  @NonNull
  public final TextView txtSkinType;

  @NonNull
  public final TextView txtSkinTypeLabel;

  @NonNull
  public final TextView txtSpecificationDetail;

  @NonNull
  public final TextView txtTabbyNote;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtWhyWeLove;

  @NonNull
  public final TextView txtWhyWeLoveLabel;

  /**
   * Plain View references such as this one carry no text or image API. Code typically only changes
   * their visibility, size or background.
   */
  @NonNull
  public final View viewBlackTrans;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewDescription;

  @NonNull
  public final View viewDivLine;

  @NonNull
  public final View viewFitSize;

  @NonNull
  public final View viewHowToUse;

  @NonNull
  public final View viewIfYouLike;

  @NonNull
  public final View viewIngredients;

  /**
   * ViewPager2 gets its pages from an adapter set by the caller; this binding only exposes the
   * view.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewProductNote;

  @NonNull
  public final View viewProductTypeLabel;

  @NonNull
  public final View viewSkinType;

  @NonNull
  public final View viewSpecification;

  @NonNull
  public final View viewViewPagerBottom;

  @NonNull
  public final View viewWhyWeLove;

  /**
   * Four separate TextViews carry count-style names: txtCartBadgeCount, cartCount,
   * txtCartCountBottom and tvCount. Updating one leaves the others unchanged.
   */
  @NonNull
  public final TextView cartCount;

  @NonNull
  public final TextView txtCartCountBottom;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed ActivatableImageView, while the similarly named ivAddToWishlist is a plain ImageView.
   * Methods specific to the former are only reachable through this field.
   */
  @NonNull
  public final ActivatableImageView ivWishList;

  @NonNull
  public final RecyclerView rvProdOption;

  /**
   * Called by the library's generated subclass with the views it located, in the same order as the
   * fields are declared. _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it
   * to size its tracking of observable local fields. Adding a view field means adding both a
   * parameter here and an assignment below.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, ConstraintLayout clColor, ConstraintLayout clConfiguration,
      ConstraintLayout clSize, ConstraintLayout clStickyView, ConstraintLayout conDeliveryReturn,
      ConstraintLayout conDescription, ConstraintLayout conDetails, ConstraintLayout conFitSize,
      ConstraintLayout conHowToUse, ConstraintLayout conIfYouLike, ConstraintLayout conIngredients,
      ConstraintLayout conProductNotes, ConstraintLayout conProductType,
      ConstraintLayout conShippingReturns, ConstraintLayout conSkinType,
      ConstraintLayout conSpecification, ConstraintLayout conWhyWeLove,
      ExpandableLayout exlDescription, ExpandableLayout exlFitSize, ExpandableLayout exlHowToUse,
      ExpandableLayout exlIfYouLike, ExpandableLayout exlIngredients,
      ExpandableLayout exlProductNotes, ExpandableLayout exlProductTypes,
      ExpandableLayout exlShippingReturns, ExpandableLayout exlSkinType,
      ExpandableLayout exlSpecification, ExpandableLayout exlWhyWeLove, ImageView imgFloatingButton,
      TextView imgTabby, ImageView imgTransitionView, LottieAnimationView ivAddToBagAnimation,
      LottieAnimationView ivAddToBagAnimationBottom, ImageView ivAddToBagSuccess,
      ImageView ivAddToBagSuccessBottom, ImageView ivAddToCart, ImageView ivAddToCartBottom,
      ImageView ivAddToWishlist, ImageView ivArrowDetails, ImageView ivBack, ImageView ivCart,
      ImageView ivCartDetails, ImageView ivCompleteLook, ImageView ivDeliveryReturn,
      ImageView ivDescriptionArrow, ImageView ivFitSizeArrow, ImageView ivHowToUseArrow,
      ImageView ivIfYouLikeArrow, ImageView ivIngredientsArrow, ImageView ivProductAlert,
      ImageView ivProductNotesArrow, ImageView ivProductTypeArrow, TextView ivSale,
      ImageView ivShare, ImageView ivShippingReturnsArrow, ImageView ivSkinTypeArrow,
      ImageView ivSpecificationArrow, ImageView ivWhyWeLoveArrow, LayoutEmptyBinding layoutEmpty,
      LinearLayout linAddToBag, LinearLayout linAddToBagAnimation,
      LinearLayout linAddToBagAnimationBottom, LinearLayout linAddToBagBottom,
      LinearLayout linAddToBagDetails, ConstraintLayout linAddToBagMainBottom,
      LinearLayout linAddToBagNotifyMe, LinearLayout linAddToBagNotifyMeBottom,
      LinearLayout linAddToWishlist, LinearLayout linAlertHolder, LinearLayout linColor,
      LinearLayout linCompleteLook, LinearLayout linIndicatorImages, LinearLayout linNotifyMe,
      LinearLayout linNotifyMeBottom, LinearLayout linShare, LinearLayout linSize,
      LinearLayout linSku, LinearLayout linTag, LinearLayout linWishlistShare,
      StickyScrollView nestedScrollView, ConstraintLayout relCart, RelativeLayout relColorAlert,
      ConstraintLayout relCompleteLook, RelativeLayout relMainHolder,
      ConstraintLayout relMatchWithProducts, RelativeLayout relPager, ConstraintLayout relPrice,
      RelativeLayout relProductInfo, ConstraintLayout relProductInfoHolder,
      ConstraintLayout relRecentlyViewProduct, ConstraintLayout relRelatedProducts,
      RelativeLayout relSizeAlert, RecyclerView rvColorList, RecyclerView rvCompleteLook,
      RecyclerView rvMatchWithProducts, RecyclerView rvRecentlyViewProduct,
      RecyclerView rvRelatedProducts, RecyclerView rvSizeList, SimpleViewAnimator simpleViewAnim,
      SimpleViewAnimator svProductDetails, Toolbar toolbar, TextView txtAddToBag,
      TextView txtAddToBagBottom, TextView txtAddToBagDetails, TextView txtAddToWishList,
      TextView txtAddToWishListBottom, TextView txtAddToWishlist, TextView txtAlertTitle,
      TextView txtBrandName, TextView txtCartBadgeCount, TextView txtColor, TextView txtColorAlert,
      TextView txtColorLabelAlert, TextView txtColorValue, TextView txtCompleteLook,
      TextView txtDeliveryReturn, TextView txtDeliveryReturnMsg, TextView txtDeliveryReturnOptions,
      TextView txtDescription, TextView txtDescriptionLabel, TextView txtFitSize,
      TextView txtFitSizeTitle, TextView txtHowToUse, TextView txtHowToUseTitle,
      TextView txtIfYouLike, TextView txtIfYouLikeLabel, TextView txtIngredients,
      TextView txtIngredientsTitle, TextView txtMatchWithProductsNote, TextView txtMoreProductsNote,
      TextView txtMoreRecentlyViewProduct, TextView txtMsgSoldOut, TextView txtPreOrderNote,
      TextView txtPriceAlert, TextView txtProductName, TextView txtProductNotes,
      TextView txtProductNotesLabel, TextView txtProductPrice, TextView txtProductRegularPrice,
      TextView txtProductSpecification, TextView txtProductType, TextView txtProductTypeLabel,
      TextView txtSKU, TextView txtSKUNumber, TextView txtShare, TextView txtShippingReturns,
      TextView txtShippingReturnsLabel, TextView txtShortDescription, TextView txtSize,
      TextView txtSizeAlert, TextView txtSizeGuide, TextView txtSizeLabelAlert,
      TextView txtSizeValue, TextView txtSkinType, TextView txtSkinTypeLabel,
      TextView txtSpecificationDetail, TextView txtTabbyNote, TextView txtTag,
      TextView txtToolbarHeader, TextView txtWhyWeLove, TextView txtWhyWeLoveLabel, View viewBlackTrans,
      View viewBlank, View viewDescription, View viewDivLine, View viewFitSize, View viewHowToUse,
      View viewIfYouLike, View viewIngredients, ViewPager2 viewPager, View viewProductNote,
      View viewProductTypeLabel, View viewSkinType, View viewSpecification,
      View viewViewPagerBottom, View viewWhyWeLove, TextView cartCount,
      TextView txtCartCountBottom, TextView tvCount, ActivatableImageView ivWishList,
      RecyclerView rvProdOption) {
    // Java requires the superclass call first. ViewDataBinding also stores the root view here,
    // which getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor. Dropping an assignment
    // is a compile error, so the field list and this block have to stay in step.
    this.btnProceed = btnProceed;
    this.clColor = clColor;
    this.clConfiguration = clConfiguration;
    this.clSize = clSize;
    this.clStickyView = clStickyView;
    this.conDeliveryReturn = conDeliveryReturn;
    this.conDescription = conDescription;
    this.conDetails = conDetails;
    this.conFitSize = conFitSize;
    this.conHowToUse = conHowToUse;
    this.conIfYouLike = conIfYouLike;
    this.conIngredients = conIngredients;
    this.conProductNotes = conProductNotes;
    this.conProductType = conProductType;
    this.conShippingReturns = conShippingReturns;
    this.conSkinType = conSkinType;
    this.conSpecification = conSpecification;
    this.conWhyWeLove = conWhyWeLove;
    this.exlDescription = exlDescription;
    this.exlFitSize = exlFitSize;
    this.exlHowToUse = exlHowToUse;
    this.exlIfYouLike = exlIfYouLike;
    this.exlIngredients = exlIngredients;
    this.exlProductNotes = exlProductNotes;
    this.exlProductTypes = exlProductTypes;
    this.exlShippingReturns = exlShippingReturns;
    this.exlSkinType = exlSkinType;
    this.exlSpecification = exlSpecification;
    this.exlWhyWeLove = exlWhyWeLove;
    this.imgFloatingButton = imgFloatingButton;
    this.imgTabby = imgTabby;
    this.imgTransitionView = imgTransitionView;
    this.ivAddToBagAnimation = ivAddToBagAnimation;
    this.ivAddToBagAnimationBottom = ivAddToBagAnimationBottom;
    this.ivAddToBagSuccess = ivAddToBagSuccess;
    this.ivAddToBagSuccessBottom = ivAddToBagSuccessBottom;
    this.ivAddToCart = ivAddToCart;
    this.ivAddToCartBottom = ivAddToCartBottom;
    this.ivAddToWishlist = ivAddToWishlist;
    this.ivArrowDetails = ivArrowDetails;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivCartDetails = ivCartDetails;
    this.ivCompleteLook = ivCompleteLook;
    this.ivDeliveryReturn = ivDeliveryReturn;
    this.ivDescriptionArrow = ivDescriptionArrow;
    this.ivFitSizeArrow = ivFitSizeArrow;
    this.ivHowToUseArrow = ivHowToUseArrow;
    this.ivIfYouLikeArrow = ivIfYouLikeArrow;
    this.ivIngredientsArrow = ivIngredientsArrow;
    this.ivProductAlert = ivProductAlert;
    this.ivProductNotesArrow = ivProductNotesArrow;
    this.ivProductTypeArrow = ivProductTypeArrow;
    this.ivSale = ivSale;
    this.ivShare = ivShare;
    this.ivShippingReturnsArrow = ivShippingReturnsArrow;
    this.ivSkinTypeArrow = ivSkinTypeArrow;
    this.ivSpecificationArrow = ivSpecificationArrow;
    this.ivWhyWeLoveArrow = ivWhyWeLoveArrow;
    // The nested binding arrives already built. This line only stores the reference and does not
    // inflate anything.
    this.layoutEmpty = layoutEmpty;
    this.linAddToBag = linAddToBag;
    this.linAddToBagAnimation = linAddToBagAnimation;
    this.linAddToBagAnimationBottom = linAddToBagAnimationBottom;
    this.linAddToBagBottom = linAddToBagBottom;
    this.linAddToBagDetails = linAddToBagDetails;
    this.linAddToBagMainBottom = linAddToBagMainBottom;
    this.linAddToBagNotifyMe = linAddToBagNotifyMe;
    this.linAddToBagNotifyMeBottom = linAddToBagNotifyMeBottom;
    this.linAddToWishlist = linAddToWishlist;
    this.linAlertHolder = linAlertHolder;
    this.linColor = linColor;
    this.linCompleteLook = linCompleteLook;
    this.linIndicatorImages = linIndicatorImages;
    this.linNotifyMe = linNotifyMe;
    this.linNotifyMeBottom = linNotifyMeBottom;
    this.linShare = linShare;
    this.linSize = linSize;
    this.linSku = linSku;
    this.linTag = linTag;
    this.linWishlistShare = linWishlistShare;
    this.nestedScrollView = nestedScrollView;
    this.relCart = relCart;
    this.relColorAlert = relColorAlert;
    this.relCompleteLook = relCompleteLook;
    this.relMainHolder = relMainHolder;
    this.relMatchWithProducts = relMatchWithProducts;
    this.relPager = relPager;
    this.relPrice = relPrice;
    this.relProductInfo = relProductInfo;
    this.relProductInfoHolder = relProductInfoHolder;
    this.relRecentlyViewProduct = relRecentlyViewProduct;
    this.relRelatedProducts = relRelatedProducts;
    this.relSizeAlert = relSizeAlert;
    this.rvColorList = rvColorList;
    this.rvCompleteLook = rvCompleteLook;
    this.rvMatchWithProducts = rvMatchWithProducts;
    this.rvRecentlyViewProduct = rvRecentlyViewProduct;
    this.rvRelatedProducts = rvRelatedProducts;
    this.rvSizeList = rvSizeList;
    this.simpleViewAnim = simpleViewAnim;
    this.svProductDetails = svProductDetails;
    this.toolbar = toolbar;
    this.txtAddToBag = txtAddToBag;
    this.txtAddToBagBottom = txtAddToBagBottom;
    this.txtAddToBagDetails = txtAddToBagDetails;
    this.txtAddToWishList = txtAddToWishList;
    this.txtAddToWishListBottom = txtAddToWishListBottom;
    this.txtAddToWishlist = txtAddToWishlist;
    this.txtAlertTitle = txtAlertTitle;
    this.txtBrandName = txtBrandName;
    this.txtCartBadgeCount = txtCartBadgeCount;
    this.txtColor = txtColor;
    this.txtColorAlert = txtColorAlert;
    this.txtColorLabelAlert = txtColorLabelAlert;
    this.txtColorValue = txtColorValue;
    this.txtCompleteLook = txtCompleteLook;
    this.txtDeliveryReturn = txtDeliveryReturn;
    this.txtDeliveryReturnMsg = txtDeliveryReturnMsg;
    this.txtDeliveryReturnOptions = txtDeliveryReturnOptions;
    this.txtDescription = txtDescription;
    this.txtDescriptionLabel = txtDescriptionLabel;
    this.txtFitSize = txtFitSize;
    this.txtFitSizeTitle = txtFitSizeTitle;
    this.txtHowToUse = txtHowToUse;
    this.txtHowToUseTitle = txtHowToUseTitle;
    this.txtIfYouLike = txtIfYouLike;
    this.txtIfYouLikeLabel = txtIfYouLikeLabel;
    this.txtIngredients = txtIngredients;
    this.txtIngredientsTitle = txtIngredientsTitle;
    this.txtMatchWithProductsNote = txtMatchWithProductsNote;
    this.txtMoreProductsNote = txtMoreProductsNote;
    this.txtMoreRecentlyViewProduct = txtMoreRecentlyViewProduct;
    this.txtMsgSoldOut = txtMsgSoldOut;
    this.txtPreOrderNote = txtPreOrderNote;
    this.txtPriceAlert = txtPriceAlert;
    this.txtProductName = txtProductName;
    this.txtProductNotes = txtProductNotes;
    this.txtProductNotesLabel = txtProductNotesLabel;
    this.txtProductPrice = txtProductPrice;
    this.txtProductRegularPrice = txtProductRegularPrice;
    this.txtProductSpecification = txtProductSpecification;
    this.txtProductType = txtProductType;
    this.txtProductTypeLabel = txtProductTypeLabel;
    this.txtSKU = txtSKU;
    this.txtSKUNumber = txtSKUNumber;
    this.txtShare = txtShare;
    this.txtShippingReturns = txtShippingReturns;
    this.txtShippingReturnsLabel = txtShippingReturnsLabel;
    this.txtShortDescription = txtShortDescription;
    this.txtSize = txtSize;
    this.txtSizeAlert = txtSizeAlert;
    this.txtSizeGuide = txtSizeGuide;
    this.txtSizeLabelAlert = txtSizeLabelAlert;
    this.txtSizeValue = txtSizeValue;
    this.txtSkinType = txtSkinType;
    this.txtSkinTypeLabel = txtSkinTypeLabel;
    this.txtSpecificationDetail = txtSpecificationDetail;
    this.txtTabbyNote = txtTabbyNote;
    this.txtTag = txtTag;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtWhyWeLove = txtWhyWeLove;
    this.txtWhyWeLoveLabel = txtWhyWeLoveLabel;
    this.viewBlackTrans = viewBlackTrans;
    this.viewBlank = viewBlank;
    this.viewDescription = viewDescription;
    this.viewDivLine = viewDivLine;
    this.viewFitSize = viewFitSize;
    this.viewHowToUse = viewHowToUse;
    this.viewIfYouLike = viewIfYouLike;
    this.viewIngredients = viewIngredients;
    this.viewPager = viewPager;
    this.viewProductNote = viewProductNote;
    this.viewProductTypeLabel = viewProductTypeLabel;
    this.viewSkinType = viewSkinType;
    this.viewSpecification = viewSpecification;
    this.viewViewPagerBottom = viewViewPagerBottom;
    this.viewWhyWeLove = viewWhyWeLove;
    this.cartCount = cartCount;
    this.txtCartCountBottom = txtCartCountBottom;
    this.tvCount = tvCount;
    this.ivWishList = ivWishList;
    // Last assignment. After this point every field holds its view for the binding's whole
    // lifetime.
    this.rvProdOption = rvProdOption;
  }

  /**
   * Inflates a new view tree for this layout. The root argument supplies the layout parameters for
   * the inflated root view, and when attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent. That may be null
    // when none was set, and the library accepts null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_product_details and returns the binding for it.
    // The explicit type argument gives the result this class's type, so no cast is needed.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent. The inflated root therefore has no layout parameters from a
   * container, which suits passing the root view to setContentView.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, so both
    // non-deprecated inflate paths share one implementation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. Attaching is impossible without a parent, so
    // false is the only consistent choice here.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one. The
   * view passed should be the layout's root.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate methods, so a binding from bind behaves like
    // one from inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the general ViewDataBinding type, so the cast
    // narrows it. Passing the layout id lets the library match the view against this specific
    // layout.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
