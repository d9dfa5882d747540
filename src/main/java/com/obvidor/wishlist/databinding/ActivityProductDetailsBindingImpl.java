/*
 * Binds the product details screen's inflated view tree to typed fields and keeps one included
 * empty-state layout in step with it. Two static tables drive setup: sViewsWithIds maps view ids
 * to slot numbers, and sIncludes says which slot holds the included layout. The public constructor
 * passes both tables to mapBindings. The private constructor then casts the filled array into the
 * parent class's fields, tags the root and schedules the first bind. After that, one dirty-flag
 * word guarded by synchronized blocks records whether a pass is owed, and each pass only clears it
 * and hands the work to the included layout's binding.
 */
package com.obvidor.wishlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.BR;
import com.obvidor.wishlist.R;

/**
 * Stores no binding variables and sets no view properties of its own. Its only runtime work is
 * managing the included layoutEmpty binding and the dirty flags declared at the bottom.
 */
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    /**
     * Describes the single included layout and is shared by every instance of the class, since it
     * is built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id to a slot number and fills slots 3 to 183. Slots 0 to 2 are not listed here:
     * they come from the root, its id-less child that holds the include, and the include itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 184 is the number of binding slots, indices 0 through 183. It must match
        // the count passed to mapBindings and cover every index cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(184);
        // The include tagged layout_empty, found inside the view in slot 1, is inflated from
        // R.layout.layout_empty and its binding is put in slot 2. The three arrays are parallel
        // with one entry each, so a second include needs an entry in the same position of all
        // three.
        sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the view with id R.id.toolbar lands in bindings[3], which the private
        // constructor casts to Toolbar. A slot number here and the index cast in the constructor
        // must refer to the same view. Otherwise the cast throws ClassCastException, or the field
        // silently points at the wrong view when both views share a type.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.txtToolbarHeader, 5);
        sViewsWithIds.put(R.id.relCart, 6);
        sViewsWithIds.put(R.id.ivCart, 7);
        sViewsWithIds.put(R.id.txtCartBadgeCount, 8);
        sViewsWithIds.put(R.id.viewDivLine, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.relMainHolder, 11);
        sViewsWithIds.put(R.id.relPager, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.viewViewPagerBottom, 14);
        sViewsWithIds.put(R.id.ivSale, 15);
        sViewsWithIds.put(R.id.linIndicatorImages, 16);
        sViewsWithIds.put(R.id.relProductInfoHolder, 17);
        sViewsWithIds.put(R.id.relProductInfo, 18);
        sViewsWithIds.put(R.id.linTag, 19);
        sViewsWithIds.put(R.id.txtTag, 20);
        sViewsWithIds.put(R.id.txtMsgSoldOut, 21);
        sViewsWithIds.put(R.id.txtBrandName, 22);
        sViewsWithIds.put(R.id.txtProductName, 23);
        sViewsWithIds.put(R.id.txtShortDescription, 24);
        sViewsWithIds.put(R.id.relPrice, 25);
        sViewsWithIds.put(R.id.txtProductPrice, 26);
        sViewsWithIds.put(R.id.txtProductRegularPrice, 27);
        sViewsWithIds.put(R.id.txtTabbyNote, 28);
        sViewsWithIds.put(R.id.imgTabby, 29);
        sViewsWithIds.put(R.id.clConfiguration, 30);
        sViewsWithIds.put(R.id.clColor, 31);
        sViewsWithIds.put(R.id.linColor, 32);
        sViewsWithIds.put(R.id.txtColor, 33);
        sViewsWithIds.put(R.id.txtColorValue, 34);
        sViewsWithIds.put(R.id.rvColorList, 35);
        sViewsWithIds.put(R.id.clSize, 36);
        sViewsWithIds.put(R.id.linSize, 37);
        sViewsWithIds.put(R.id.txtSize, 38);
        sViewsWithIds.put(R.id.txtSizeValue, 39);
        sViewsWithIds.put(R.id.txtSizeGuide, 40);
        sViewsWithIds.put(R.id.rvSizeList, 41);
        sViewsWithIds.put(R.id.txtPreOrderNote, 42);
        sViewsWithIds.put(R.id.clStickyView, 43);
        sViewsWithIds.put(R.id.linAddToBagNotifyMe, 44);
        sViewsWithIds.put(R.id.linAddToBag, 45);
        sViewsWithIds.put(R.id.ivAddToCart, 46);
        sViewsWithIds.put(R.id.txtAddToBag, 47);
        sViewsWithIds.put(R.id.linNotifyMe, 48);
        sViewsWithIds.put(R.id.txtAddToWishList, 49);
        sViewsWithIds.put(R.id.linAddToBagAnimation, 50);
        sViewsWithIds.put(R.id.ivAddToBagAnimation, 51);
        sViewsWithIds.put(R.id.ivAddToBagSuccess, 52);
        sViewsWithIds.put(R.id.linWishlistShare, 53);
        sViewsWithIds.put(R.id.linAddToWishlist, 54);
        sViewsWithIds.put(R.id.ivAddToWishlist, 55);
        sViewsWithIds.put(R.id.txtAddToWishlist, 56);
        sViewsWithIds.put(R.id.linShare, 57);
        sViewsWithIds.put(R.id.ivShare, 58);
        sViewsWithIds.put(R.id.txtShare, 59);
        sViewsWithIds.put(R.id.conDetails, 60);
        sViewsWithIds.put(R.id.conProductNotes, 61);
        sViewsWithIds.put(R.id.viewProductNote, 62);
        sViewsWithIds.put(R.id.txtProductNotesLabel, 63);
        sViewsWithIds.put(R.id.ivProductNotesArrow, 64);
        sViewsWithIds.put(R.id.exlProductNotes, 65);
        sViewsWithIds.put(R.id.txtProductNotes, 66);
        sViewsWithIds.put(R.id.conProductType, 67);
        sViewsWithIds.put(R.id.viewProductTypeLabel, 68);
        sViewsWithIds.put(R.id.txtProductTypeLabel, 69);
        sViewsWithIds.put(R.id.ivProductTypeArrow, 70);
        sViewsWithIds.put(R.id.exlProductTypes, 71);
        sViewsWithIds.put(R.id.txtProductType, 72);
        sViewsWithIds.put(R.id.conSkinType, 73);
        sViewsWithIds.put(R.id.viewSkinType, 74);
        sViewsWithIds.put(R.id.txtSkinTypeLabel, 75);
        sViewsWithIds.put(R.id.ivSkinTypeArrow, 76);
        sViewsWithIds.put(R.id.exlSkinType, 77);
        sViewsWithIds.put(R.id.txtSkinType, 78);
        sViewsWithIds.put(R.id.conDescription, 79);
        sViewsWithIds.put(R.id.viewDescription, 80);
        sViewsWithIds.put(R.id.txtDescriptionLabel, 81);
        sViewsWithIds.put(R.id.ivDescriptionArrow, 82);
        sViewsWithIds.put(R.id.exlDescription, 83);
        sViewsWithIds.put(R.id.txtDescription, 84);
        sViewsWithIds.put(R.id.conFitSize, 85);
        sViewsWithIds.put(R.id.viewFitSize, 86);
        sViewsWithIds.put(R.id.txtFitSizeTitle, 87);
        sViewsWithIds.put(R.id.ivFitSizeArrow, 88);
        sViewsWithIds.put(R.id.exlFitSize, 89);
        sViewsWithIds.put(R.id.txtFitSize, 90);
        sViewsWithIds.put(R.id.conSpecification, 91);
        sViewsWithIds.put(R.id.viewSpecification, 92);
        sViewsWithIds.put(R.id.txtProductSpecification, 93);
        sViewsWithIds.put(R.id.ivSpecificationArrow, 94);
        sViewsWithIds.put(R.id.exlSpecification, 95);
        sViewsWithIds.put(R.id.txtSpecificationDetail, 96);
        sViewsWithIds.put(R.id.conIngredients, 97);
        sViewsWithIds.put(R.id.viewIngredients, 98);
        sViewsWithIds.put(R.id.txtIngredientsTitle, 99);
        sViewsWithIds.put(R.id.ivIngredientsArrow, 100);
        sViewsWithIds.put(R.id.exlIngredients, 101);
        sViewsWithIds.put(R.id.txtIngredients, 102);
        sViewsWithIds.put(R.id.conHowToUse, 103);
        sViewsWithIds.put(R.id.viewHowToUse, 104);
        sViewsWithIds.put(R.id.txtHowToUseTitle, 105);
        sViewsWithIds.put(R.id.ivHowToUseArrow, 106);
        sViewsWithIds.put(R.id.exlHowToUse, 107);
        sViewsWithIds.put(R.id.txtHowToUse, 108);
        sViewsWithIds.put(R.id.conWhyWeLove, 109);
        sViewsWithIds.put(R.id.viewWhyWeLove, 110);
        sViewsWithIds.put(R.id.txtWhyWeLoveLabel, 111);
        sViewsWithIds.put(R.id.ivWhyWeLoveArrow, 112);
        sViewsWithIds.put(R.id.exlWhyWeLove, 113);
        sViewsWithIds.put(R.id.txtWhyWeLove, 114);
        sViewsWithIds.put(R.id.conIfYouLike, 115);
        sViewsWithIds.put(R.id.viewIfYouLike, 116);
        sViewsWithIds.put(R.id.txtIfYouLikeLabel, 117);
        sViewsWithIds.put(R.id.ivIfYouLikeArrow, 118);
        sViewsWithIds.put(R.id.exlIfYouLike, 119);
        sViewsWithIds.put(R.id.txtIfYouLike, 120);
        sViewsWithIds.put(R.id.conShippingReturns, 121);
        sViewsWithIds.put(R.id.txtShippingReturnsLabel, 122);
        sViewsWithIds.put(R.id.ivShippingReturnsArrow, 123);
        sViewsWithIds.put(R.id.exlShippingReturns, 124);
        sViewsWithIds.put(R.id.txtShippingReturns, 125);
        sViewsWithIds.put(R.id.linSku, 126);
        sViewsWithIds.put(R.id.txtSKU, 127);
        sViewsWithIds.put(R.id.txtSKUNumber, 128);
        sViewsWithIds.put(R.id.conDeliveryReturn, 129);
        sViewsWithIds.put(R.id.ivDeliveryReturn, 130);
        sViewsWithIds.put(R.id.txtDeliveryReturn, 131);
        sViewsWithIds.put(R.id.txtDeliveryReturnMsg, 132);
        sViewsWithIds.put(R.id.txtDeliveryReturnOptions, 133);
        sViewsWithIds.put(R.id.relCompleteLook, 134);
        sViewsWithIds.put(R.id.txtCompleteLook, 135);
        sViewsWithIds.put(R.id.linCompleteLook, 136);
        sViewsWithIds.put(R.id.ivCompleteLook, 137);
        sViewsWithIds.put(R.id.rvCompleteLook, 138);
        sViewsWithIds.put(R.id.relMatchWithProducts, 139);
        sViewsWithIds.put(R.id.txtMatchWithProductsNote, 140);
        sViewsWithIds.put(R.id.rvMatchWithProducts, 141);
        sViewsWithIds.put(R.id.relRelatedProducts, 142);
        sViewsWithIds.put(R.id.txtMoreProductsNote, 143);
        sViewsWithIds.put(R.id.rvRelatedProducts, 144);
        sViewsWithIds.put(R.id.relRecentlyViewProduct, 145);
        sViewsWithIds.put(R.id.txtMoreRecentlyViewProduct, 146);
        sViewsWithIds.put(R.id.rvRecentlyViewProduct, 147);
        sViewsWithIds.put(R.id.linAddToBagMainBottom, 148);
        sViewsWithIds.put(R.id.linAddToBagNotifyMeBottom, 149);
        sViewsWithIds.put(R.id.linAddToBagBottom, 150);
        sViewsWithIds.put(R.id.ivAddToCartBottom, 151);
        sViewsWithIds.put(R.id.txtAddToBagBottom, 152);
        sViewsWithIds.put(R.id.linNotifyMeBottom, 153);
        sViewsWithIds.put(R.id.txtAddToWishListBottom, 154);
        sViewsWithIds.put(R.id.linAddToBagAnimationBottom, 155);
        sViewsWithIds.put(R.id.ivAddToBagAnimationBottom, 156);
        sViewsWithIds.put(R.id.ivAddToBagSuccessBottom, 157);
        sViewsWithIds.put(R.id.imgTransitionView, 158);
        sViewsWithIds.put(R.id.viewBlackTrans, 159);
        sViewsWithIds.put(R.id.svProductDetails, 160);
        sViewsWithIds.put(R.id.imgFloatingButton, 161);
        sViewsWithIds.put(R.id.simpleViewAnim, 162);
        sViewsWithIds.put(R.id.linAlertHolder, 163);
        sViewsWithIds.put(R.id.txtAlertTitle, 164);
        sViewsWithIds.put(R.id.ivProductAlert, 165);
        sViewsWithIds.put(R.id.relColorAlert, 166);
        sViewsWithIds.put(R.id.txtColorLabelAlert, 167);
        sViewsWithIds.put(R.id.txtColorAlert, 168);
        sViewsWithIds.put(R.id.relSizeAlert, 169);
        sViewsWithIds.put(R.id.txtSizeLabelAlert, 170);
        sViewsWithIds.put(R.id.txtSizeAlert, 171);
        sViewsWithIds.put(R.id.txtPriceAlert, 172);
        sViewsWithIds.put(R.id.btnProceed, 173);
        sViewsWithIds.put(R.id.linAddToBagDetails, 174);
        sViewsWithIds.put(R.id.txtAddToBagDetails, 175);
        sViewsWithIds.put(R.id.ivCartDetails, 176);
        sViewsWithIds.put(R.id.ivArrowDetails, 177);
        sViewsWithIds.put(R.id.viewBlank, 178);
        sViewsWithIds.put(R.id.cartCount, 179);
        sViewsWithIds.put(R.id.txtCartCountBottom, 180);
        sViewsWithIds.put(R.id.tvCount, 181);
        sViewsWithIds.put(R.id.ivWishList, 182);
        // This is the highest slot. Adding a view means taking slot 184, raising both counts of
        // 184, and adding a matching cast in the super call at the position the parent constructor
        // expects.
        sViewsWithIds.put(R.id.rvProdOption, 183);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the id-less container at slot 1 that hosts the layout_empty include. It is kept as a
     * field so its binding tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The root must be the tree this binding was generated for, because every slot lookup depends
     * on the ids and binding tags found in it.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 184 slots. A view absent
        // from the layout leaves its slot null, and that null is passed on to the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 184, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and distributes it: typed views go to the parent class, two
     * containers go to local fields, and slot 2 becomes the included binding.
     */
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the parent's count of observable local fields, which matches the single case 0
        // handled in onFieldChange. The casts follow the parent constructor's parameter order, not
        // slot order; for example, btnProceed's slot 173 comes first. Swapping two arguments of
        // the same type compiles, but assigns each view to the other's field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[173]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[83]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[89]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[107]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[119]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[101]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[65]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[71]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[124]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[77]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[95]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[113]
            , (android.widget.ImageView) bindings[161]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[158]
            , (com.airbnb.lottie.LottieAnimationView) bindings[51]
            , (com.airbnb.lottie.LottieAnimationView) bindings[156]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[157]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[177]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[176]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[165]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[112]
            , (com.obvidor.wishlist.databinding.LayoutEmptyBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[174]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[163]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[53]
            , (com.github.nitrico.stickyscrollview.StickyScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[166]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[139]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[142]
            , (android.widget.RelativeLayout) bindings[169]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[138]
            , (androidx.recyclerview.widget.RecyclerView) bindings[141]
            , (androidx.recyclerview.widget.RecyclerView) bindings[147]
            , (androidx.recyclerview.widget.RecyclerView) bindings[144]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.obvidor.wishlist.helper.SimpleViewAnimator) bindings[162]
            , (com.obvidor.wishlist.helper.SimpleViewAnimator) bindings[160]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[111]
            , (android.view.View) bindings[159]
            , (android.view.View) bindings[178]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[98]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[110]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[181]
            , (com.obvidor.wishlist.helper.ActivatableImageView) bindings[182]
            , (androidx.recyclerview.widget.RecyclerView) bindings[183]
            );
        // Registers layoutEmpty as a child of this binding. Its rebind requests are then routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutEmpty);
        // mapBindings finds id-less views through their binding tags. Clearing the tag right after
        // capture frees the view's tag for application code.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Same capture and tag clearing, for the container at slot 1 that holds the include.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call replaces them with flag
        // 1 and schedules the first pass, so the include gets bound without any outside call.
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty and cascades to the include, so the next pass rebuilds both.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onChangeLayoutEmpty, hasPendingBindings and
        // executeBindings also read or write under the same monitor.
        synchronized(this) {
                // This is a plain assignment, not an OR. Flag 1 (0x2) stands for a full
                // invalidation and replaces any earlier flag-0 bit. Losing that bit does no harm,
                // because the include is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        // Called after the lock is released, so the monitor is not held while the pass that ends
        // in executeBindings is scheduled.
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included one still owes a pass, so callers
     * that check for pending work also see changes made in the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Because the constructor leaves 0x2 set, a newly built instance
            // reports pending until its first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; the include's flags are guarded by the include's
        // own synchronization.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored and no flag is set here. Every call returns true, whatever the variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to layoutEmpty, so any lifecycle-aware observation in the include follows
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. The parent was given one local field,
     * so 0 is the only id handled. Returning true asks the library to schedule a rebind, and false
     * leaves the change ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.obvidor.wishlist.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the include (BR._all) sets flag 0 and asks for a rebind. A
     * change to any single property returns false and leaves the flags as they were.
     */
    private boolean onChangeLayoutEmpty(com.obvidor.wishlist.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps any pending flag 1 intact. For example, 0x2 from invalidateAll
                    // becomes 0x3 rather than being replaced by 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during the scheduled pass. The flags are cleared before any work, so a change reported
     * while the include is executing sets a fresh bit and requests another pass rather than being
     * wiped out.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings. This method sets no view properties itself, so the
        // include is the only work a pass does.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
