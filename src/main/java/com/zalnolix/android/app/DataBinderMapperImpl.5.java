package com.zalnolix.android.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalnolix.android.app.databinding.FragmentNewCommentCreateBindingImpl;
import com.zalnolix.android.app.databinding.FragmentOrderLogisticBindingImpl;
import com.zalnolix.android.app.databinding.FragmentProductDetailBindingImpl;
import com.zalnolix.android.app.databinding.FragmentProductOrderBindingImpl;
import com.zalnolix.android.app.databinding.FragmentProductOrderV2BindingImpl;
import com.zalnolix.android.app.databinding.FragmentSearchResultBindingImpl;
import com.zalnolix.android.app.databinding.FragmentSellerCenterBindingImpl;
import com.zalnolix.android.app.databinding.FragmentSettingBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareBusinessProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareProductGroupBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareStoryBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareTopicBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserMineBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserWithProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentShareUserWithoutProductBindingImpl;
import com.zalnolix.android.app.databinding.FragmentStoryDetailBindingImpl;
import com.zalnolix.android.app.databinding.FragmentTopicBindingImpl;
import com.zalnolix.android.app.databinding.FragmentUserPrivacyBindingImpl;
import com.zalnolix.android.app.databinding.ZalnolixUserCreditsBindingImpl;
import com.zalnolix.android.app.databinding.HeshiProductFreeAppraisalBindingImpl;
import com.zalnolix.android.app.databinding.HomeAppraisalsGroupBindingImpl;
import com.zalnolix.android.app.databinding.IncludeBusinessProductDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.IncludeBusinessProductDetailTitleBindingImpl;
import com.zalnolix.android.app.databinding.IncludeLiveProductDetailContentBindingImpl;
import com.zalnolix.android.app.databinding.IncludeLiveProductDetailHeaderBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailContentBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailScrollerHeaderBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailSellerBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductDetailSpecificationBindingImpl;
import com.zalnolix.android.app.databinding.IncludeProductGroupDetailInfoBindingImpl;
import com.zalnolix.android.app.databinding.LiveProductDetailFragmentBindingImpl;
import com.zalnolix.android.app.databinding.MineFollowBindingImpl;
import com.zalnolix.android.app.databinding.MineHeaderAccountBindingImpl;
import com.zalnolix.android.app.databinding.MineHeaderBindingImpl;
import com.zalnolix.android.app.databinding.MyTradeHeaderBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressEmptyBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressNormalBindingImpl;
import com.zalnolix.android.app.databinding.OrderAddressV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderBriefInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderBriefInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderBusinessProductInfoBindingImpl;
import com.zalnolix.android.app.databinding.OrderBusinessProductInfoV2BindingImpl;
import com.zalnolix.android.app.databinding.OrderContactBindingImpl;
import com.zalnolix.android.app.databinding.OrderCouponsBindingImpl;
import com.zalnolix.android.app.databinding.OrderFreeGetAppraisalsBindingImpl;
import com.zalnolix.android.app.databinding.OrderGetAppraisalsBindingImpl;
import com.zalnolix.android.app.databinding.OrderLogisticInformationBindingImpl;

/**
 * Maps generated layout ids to their data binding classes. This part covers one contiguous block
 * of ids, so adding a layout to the block means adding a matching case, tag string and import
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the layout tag for layouts 151 to 200 and builds the matching binding.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case from 151 to 200 ends in either a return or a throw, so no case falls through
        // into the next. Any id outside that block skips the switch entirely and reaches the null
        // return below.
        switch(layoutId) {
                // The case number, the tag string and the binding class in each case must stay in
                // step. If a case number points at another layout's tag, every view passed with
                // that id fails the check and throws.
                case 151:
                    // The literal is the receiver of equals, so a null tag or a tag that is not a
                    // String fails the test instead of raising a NullPointerException. The match
                    // is exact, including the "layout/" prefix and the "_0" suffix. A bare
                    // "fragment_new_comment_create" is rejected.
                    if ("layout/fragment_new_comment_create_0".equals(tag)) {
                        return new FragmentNewCommentCreateBindingImpl(component, view);
                    }
                    // Throwing here instead of returning null keeps two cases apart: an id this
                    // method does not handle, which returns null, and a view whose tag does not
                    // belong to the requested layout, which throws. The message includes the
                    // received tag, and a null tag appears as "null", so a mismatch can be traced
                    // to the view that caused it.
                    throw new IllegalArgumentException("The tag for fragment_new_comment_create is invalid. Received: " + tag);
                case 152:
                    if ("layout/fragment_order_logistic_0".equals(tag)) {
                        return new FragmentOrderLogisticBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_logistic is invalid. Received: " + tag);
                case 153:
                    if ("layout/fragment_product_detail_0".equals(tag)) {
                        return new FragmentProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
                case 154:
                    if ("layout/fragment_product_order_0".equals(tag)) {
                        return new FragmentProductOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_order is invalid. Received: " + tag);
                // The v2 layout has its own id, tag and binding class, separate from case 154. A
                // view tagged for one version is rejected under the other version's id, even
                // though both tags are valid elsewhere in this switch.
                case 155:
                    if ("layout/fragment_product_order_v2_0".equals(tag)) {
                        return new FragmentProductOrderV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_order_v2 is invalid. Received: " + tag);
                case 156:
                    if ("layout/fragment_search_result_0".equals(tag)) {
                        return new FragmentSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                case 157:
                    if ("layout/fragment_seller_center_0".equals(tag)) {
                        return new FragmentSellerCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_seller_center is invalid. Received: " + tag);
                case 158:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                case 159:
                    if ("layout/fragment_share_business_product_0".equals(tag)) {
                        return new FragmentShareBusinessProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_business_product is invalid. Received: " + tag);
                case 160:
                    if ("layout/fragment_share_product_0".equals(tag)) {
                        return new FragmentShareProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_product is invalid. Received: " + tag);
                case 161:
                    if ("layout/fragment_share_product_group_0".equals(tag)) {
                        return new FragmentShareProductGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_product_group is invalid. Received: " + tag);
                case 162:
                    if ("layout/fragment_share_story_0".equals(tag)) {
                        return new FragmentShareStoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_story is invalid. Received: " + tag);
                case 163:
                    if ("layout/fragment_share_topic_0".equals(tag)) {
                        return new FragmentShareTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_topic is invalid. Received: " + tag);
                case 164:
                    if ("layout/fragment_share_user_0".equals(tag)) {
                        return new FragmentShareUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user is invalid. Received: " + tag);
                case 165:
                    if ("layout/fragment_share_user_mine_0".equals(tag)) {
                        return new FragmentShareUserMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user_mine is invalid. Received: " + tag);
                case 166:
                    if ("layout/fragment_share_user_with_product_0".equals(tag)) {
                        return new FragmentShareUserWithProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user_with_product is invalid. Received: " + tag);
                case 167:
                    if ("layout/fragment_share_user_without_product_0".equals(tag)) {
                        return new FragmentShareUserWithoutProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_user_without_product is invalid. Received: " + tag);
                case 168:
                    if ("layout/fragment_story_detail_0".equals(tag)) {
                        return new FragmentStoryDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_detail is invalid. Received: " + tag);
                case 169:
                    if ("layout/fragment_topic_0".equals(tag)) {
                        return new FragmentTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
                case 170:
                    if ("layout/fragment_user_privacy_0".equals(tag)) {
                        return new FragmentUserPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_privacy is invalid. Received: " + tag);
                case 171:
                    if ("layout/zalnolix_user_credits_0".equals(tag)) {
                        return new ZalnolixUserCreditsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zalnolix_user_credits is invalid. Received: " + tag);
                // The tag text, the name in the message and the class name all follow the layout
                // name exactly as written. Renaming the layout requires changing all three in this
                // case.
                case 172:
                    // The tag and the class name must match the layout name as it stands, so this
                    // string stays exactly as written. Changing only one of them makes this case
                    // always throw.
                    if ("layout/heshi_product_free_appraisal_0".equals(tag)) {
                        return new HeshiProductFreeAppraisalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for heshi_product_free_appraisal is invalid. Received: " + tag);
                // The live, business and plain product detail includes in cases 174 to 183 are
                // separate layouts with separate bindings. A view from one cannot be bound through
                // another's id, even where the names differ by a single word.
                case 173:
                    if ("layout/home_appraisals_group_0".equals(tag)) {
                        return new HomeAppraisalsGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_appraisals_group is invalid. Received: " + tag);
                case 174:
                    if ("layout/include_business_product_detail_header_0".equals(tag)) {
                        return new IncludeBusinessProductDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_business_product_detail_header is invalid. Received: " + tag);
                case 175:
                    if ("layout/include_business_product_detail_title_0".equals(tag)) {
                        // For example, id 188 with tag "layout/order_address_0" builds an
                        // OrderAddressBindingImpl. The same id 188 with
                        // "layout/order_address_v2_0" throws, even though that tag is accepted
                        // under id 191.
                        return new IncludeBusinessProductDetailTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_business_product_detail_title is invalid. Received: " + tag);
                case 176:
                    if ("layout/include_live_product_detail_content_0".equals(tag)) {
                        // This pairs with case 192 in the same way case 191 pairs with 188. The v2
                        // tag is only accepted here, and the plain tag only in case 192.
                        return new IncludeLiveProductDetailContentBindingImpl(component, view);
                    }
                    // This pairs with case 194 in the same way. Each version keeps its own id, tag
                    // and binding class.
                    throw new IllegalArgumentException("The tag for include_live_product_detail_content is invalid. Received: " + tag);
                case 177:
                    if ("layout/include_live_product_detail_header_0".equals(tag)) {
                        // The free and paid appraisal layouts in cases 198 and 199 differ in both
                        // tag and binding class. Passing either view under the other's id throws.
                        return new IncludeLiveProductDetailHeaderBindingImpl(component, view);
                    }
                    // This is the highest id this method handles. Id 201 and above, like 150 and
                    // below, skip the switch and get null.
                    throw new IllegalArgumentException("The tag for include_live_product_detail_header is invalid. Received: " + tag);
                case 178:
                    if ("layout/include_product_detail_content_0".equals(tag)) {
                        return new IncludeProductDetailContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_content is invalid. Received: " + tag);
                case 179:
                    if ("layout/include_product_detail_scroller_header_0".equals(tag)) {
                        return new IncludeProductDetailScrollerHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_scroller_header is invalid. Received: " + tag);
                case 180:
                    if ("layout/include_product_detail_seller_0".equals(tag)) {
                        return new IncludeProductDetailSellerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_seller is invalid. Received: " + tag);
                case 181:
                    if ("layout/include_product_detail_specification_0".equals(tag)) {
                        return new IncludeProductDetailSpecificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_detail_specification is invalid. Received: " + tag);
                case 182:
                    if ("layout/include_product_group_detail_info_0".equals(tag)) {
                        return new IncludeProductGroupDetailInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_product_group_detail_info is invalid. Received: " + tag);
                case 183:
                    if ("layout/live_product_detail_fragment_0".equals(tag)) {
                        return new LiveProductDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_product_detail_fragment is invalid. Received: " + tag);
                case 184:
                    if ("layout/mine_follow_0".equals(tag)) {
                        return new MineFollowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_follow is invalid. Received: " + tag);
                case 185:
                    if ("layout/mine_header_0".equals(tag)) {
                        return new MineHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
                case 186:
                    if ("layout/mine_header_account_0".equals(tag)) {
                        return new MineHeaderAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_header_account is invalid. Received: " + tag);
                case 187:
                    if ("layout/my_trade_header_0".equals(tag)) {
                        return new MyTradeHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_trade_header is invalid. Received: " + tag);
                case 188:
                    if ("layout/order_address_0".equals(tag)) {
                        return new OrderAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address is invalid. Received: " + tag);
                case 189:
                    if ("layout/order_address_empty_0".equals(tag)) {
                        return new OrderAddressEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address_empty is invalid. Received: " + tag);
                case 190:
                    if ("layout/order_address_normal_0".equals(tag)) {
                        return new OrderAddressNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address_normal is invalid. Received: " + tag);
                case 191:
                    if ("layout/order_address_v2_0".equals(tag)) {
                        return new OrderAddressV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_address_v2 is invalid. Received: " + tag);
                case 192:
                    if ("layout/order_brief_info_0".equals(tag)) {
                        return new OrderBriefInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_brief_info is invalid. Received: " + tag);
                case 193:
                    if ("layout/order_brief_info_v2_0".equals(tag)) {
                        return new OrderBriefInfoV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_brief_info_v2 is invalid. Received: " + tag);
                case 194:
                    if ("layout/order_business_product_info_0".equals(tag)) {
                        return new OrderBusinessProductInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_business_product_info is invalid. Received: " + tag);
                case 195:
                    if ("layout/order_business_product_info_v2_0".equals(tag)) {
                        return new OrderBusinessProductInfoV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_business_product_info_v2 is invalid. Received: " + tag);
                case 196:
                    if ("layout/order_contact_0".equals(tag)) {
                        return new OrderContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_contact is invalid. Received: " + tag);
                case 197:
                    if ("layout/order_coupons_0".equals(tag)) {
                        return new OrderCouponsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_coupons is invalid. Received: " + tag);
                case 198:
                    if ("layout/order_free_get_appraisals_0".equals(tag)) {
                        return new OrderFreeGetAppraisalsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_free_get_appraisals is invalid. Received: " + tag);
                case 199:
                    if ("layout/order_get_appraisals_0".equals(tag)) {
                        return new OrderGetAppraisalsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_get_appraisals is invalid. Received: " + tag);
                case 200:
                    if ("layout/order_logistic_information_0".equals(tag)) {
                        return new OrderLogisticInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_logistic_information is invalid. Received: " + tag);
        }
        // Reached only for ids outside 151 to 200. A null result here means "not in this block",
        // not "bad tag", because a bad tag for an id inside the block always throws above. A
        // caller trying several blocks in turn can therefore move on to the next block on null.
        return null;
    }

}
