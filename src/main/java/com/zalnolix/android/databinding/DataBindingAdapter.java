/*
 * Data-binding adapters that turn layout attribute values into view calls: image loading with
 * placeholder choice, visibility from a Boolean or from whether an object is bound, text colors
 * from offer and order state, and strike-through or underlined text. Data binding picks the
 * overload by the type of the bound expression, so the Boolean, Order, NewOrder and Address
 * versions of setVisible share one attribute. Each visibility change made by setVisible is also
 * passed to VdsAgent.onSetViewVisibility with the same value. Image adapters show bundled
 * placeholders when the url is empty, and the plain static methods at the end forward to the
 * annotated ones.
 */
package com.zalnolix.android.databinding;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.base.R;
import com.zalnolix.android.data.Address;
import com.zalnolix.android.data.NewOrder;
import com.zalnolix.android.data.Offer;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class DataBindingAdapter {
    /**
     * With requireAll false any attribute may be left out and then arrives as null, which is why
     * the parameters are boxed types checked for null.
     */
    @BindingAdapter(value = {"app:image_url", "app:round", "app:placeholder", "app:animate"}, requireAll = false)
    public static void setImageUrl(HSImageView imageView, String url, Boolean round, Integer placeholder, Boolean animate) {
        // A missing animate attribute means animate; the flag reaches only the rectangle loads,
        // because the round loads take no such argument.
        if (animate == null) {
            animate = true;
        }

        // With no url nothing is loaded: a given placeholder wins, otherwise the round or
        // rectangle default is picked by the round flag, where a null round counts as false.
        if (TextUtils.isEmpty(url)) {
            if (round != null && round) {
                if (placeholder == null) {
                    imageView.setImageResource(R.drawable.placeholder_round);
                } else {
                    imageView.setImageResource(placeholder);
                }
            } else {
                if (placeholder == null) {
                    imageView.setImageResource(R.drawable.placeholder_rectangle);
                } else {
                    imageView.setImageResource(placeholder);
                }
            }
        } else {
            // Round loads go through loadRoundImage with or without the given placeholder, while
            // the rectangle path passes the default placeholder when none is set.
            if (round != null && round) {
                if (placeholder == null) {
                    imageView.loadRoundImage(url);
                } else {
                    imageView.loadRoundImage(url, placeholder);
                }
            } else {
                if (placeholder == null) {
                    imageView.loadImage(url, R.drawable.placeholder_rectangle, animate, false);
                } else {
                    imageView.loadImage(url, placeholder, animate, false);
                }
            }
        }
    }

    @BindingAdapter(value = {"app:image_url", "app:corner_radius", "app:border_color", "app:placeholder"}, requireAll = false)
    public static void loadRoundRectangleImage(HSImageView imageView, String url, Integer cornerRadius, Integer borderColor, Drawable placeholder) {
        // An empty url skips loading and shows the rounded-corner placeholder.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.placeholder_rectangle_conner);
        } else {
            // A null, zero or negative radius loads the plain image; otherwise dp become pixels by
            // screen density, so 8 at density 2.0 gives 16.5, which Math.round makes 17.
            if (cornerRadius != null && cornerRadius > 0) {
                float scale = imageView.getContext().getResources().getDisplayMetrics().density;
                float radius = cornerRadius * scale + 0.5f;
                if (borderColor == null) {
                    imageView.loadRoundRectangleImage(url, Math.round(radius));
                } else {
                    imageView.loadRoundRectangleImage(url, Math.round(radius));
                }
            } else {
                imageView.loadImage(url);
            }
        }
    }

    @BindingAdapter(value = {"app:visible"}, requireAll = true)
    public static void setVisible(View view, Boolean visible) {
        // A missing value hides the view the same way as false, and GONE also removes it from
        // layout.
        if (visible == null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else if (visible) {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
    }

    @BindingAdapter(value = {"app:visible"}, requireAll = true)
    public static void setVisible(View view, Order order) {
        // Shown whenever an order object is bound, whatever its contents.
        if (order == null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"app:visible"}, requireAll = true)
    public static void setVisible(View view, NewOrder order) {
        if (order == null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"app:visible"}, requireAll = true)
    public static void setVisible(View view, Address address) {
        if (address == null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"app:iconRes"}, requireAll = false)
    public static void setImageIcon(HSImageView view, Integer res) {
        // -1 hides the icon; any other value is loaded as a drawable resource id through
        // ContextCompat with the view's context.
        if(res != -1) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), res));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"app:offerColor"}, requireAll = false)
    public static void setOfferBtnColor(HSTextView textView, Offer offer) {
        // With no offer the text gets the default color; a status not matched below leaves
        // whatever color the view already had, and abandon and invalid share one color.
        if(offer == null) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            if (TextUtils.equals(offer.getStatus(), "accepted")) { // 买家同意了已报价
                textView.setTextColor(Color.parseColor("#51A052"));
            } else if (TextUtils.equals(offer.getStatus(), "pending_accept") || TextUtils.equals(offer.getStatus(), "pending")) {// 等待用户同意报价
                textView.setTextColor(Color.parseColor("#ff0000"));
            } else if (TextUtils.equals(offer.getStatus(), "abandon")) {// 买家放弃已报价
                textView.setTextColor(Color.parseColor("#CFCFCF"));
            } else if (TextUtils.equals(offer.getStatus(), "invalid")) {// 报价失效（数量不足，放弃报价等）
                textView.setTextColor(Color.parseColor("#CFCFCF"));
            }

        }
    }

    @BindingAdapter(value = {"app:isOrderSystemPrice", "app:textColor"}, requireAll = false)
    public static void setOrderSystemPrice(HSTextView textView, Order order, Boolean textColor) {
        // A null order returns without touching the color, so the view keeps the color it already
        // had.
        if(order == null) {
            return;
        }

        // The seller gets one of two colors chosen by the textColor flag, a null flag counting as
        // false; any other user gets a third color whatever the flag says.
        if(order.isOrderSeller()) {
            if(textColor != null && textColor) {
                textView.setTextColor(Color.parseColor("#666666"));
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            textView.setTextColor(Color.parseColor("#FF6C6C"));
        }

    }

    @BindingAdapter(value = {"app:isOrderSystemPrice", "app:textColor"}, requireAll = false)
    public static void setOrderSystemPrice(HSTextView textView, NewOrder order, Boolean textColor) {
        if(order == null) {
            return;
        }

        // Same rule as the Order version, with the seller check done by userIsOrderSeller.
        if(order.userIsOrderSeller()) {
            if(textColor != null && textColor) {
                textView.setTextColor(Color.parseColor("#666666"));
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            textView.setTextColor(Color.parseColor("#FF6C6C"));
        }

    }

    @BindingAdapter(value = {"app:strike_line"}, requireAll = false)
    public static void setStrikeLine(HSTextView hsTextView, Boolean showStrikeLine) {
        if(showStrikeLine) {
            hsTextView.getPaint().setAntiAlias(true);//抗锯齿
            // setFlags replaces all paint flags with these two. A false value clears only the
            // strike flag.
            hsTextView.getPaint().setFlags(Paint. ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Masks out only the strike bit: flags ANTI_ALIAS plus STRIKE_THRU become ANTI_ALIAS
            // alone.
            hsTextView.getPaint().setFlags(hsTextView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter(value = {"app:underline"}, requireAll = false)
    public static void setUnderLine(HSTextView hsTextView, Boolean showUnderLine) {
        // A false value changes nothing, so an underline from an earlier true call stays until the
        // text is set again.
        if(showUnderLine) {
            // The span covers the text present at bind time; toString keeps only the characters,
            // so any spans the text already had are dropped, and a 5-character label gets one
            // underline over 0 to 5.
            String content = hsTextView.getText().toString();
            SpannableString spannable = new SpannableString(content);
            spannable.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            hsTextView.setText(spannable);
        }
    }

    /**
     * The same load with a Drawable placeholder, shown when the url is empty.
     */
    @BindingAdapter(value = {"app:image_url", "app:round", "app:placeholder"}, requireAll = false)
    public static void setImageUrl(HSImageView imageView, String url, Boolean round, Drawable placeholder) {
        // The Drawable is used only for an empty url; every other case goes to the five-argument
        // version with no placeholder and default animation, so a non-empty url loads with the
        // built-in placeholder, and the casts on null pick that overload instead of this one.
        if (placeholder != null && TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
        } else {
            setImageUrl(imageView, url, round, (Integer) null, (Boolean) null);
        }
    }

    // Other names under which the bindings call the adapters above.
    public static void loadImage(HSImageView imageView, String url, Boolean round, Drawable placeholder) {
        setImageUrl(imageView, url, round, placeholder);
    }

    public static void loadCircleImage(HSImageView imageView, String url, Boolean round, Drawable placeholder) {
        // The round argument is passed on unchanged, so the shape depends on it and not on this
        // method's name.
        setImageUrl(imageView, url, round, placeholder);
    }

    public static void loadImage(HSImageView imageView, String url, Integer cornerRadius, Integer borderColor, Drawable placeholder) {
        // Five-argument form for the rounded-rectangle load, with the radius given in dp.
        loadRoundRectangleImage(imageView, url, cornerRadius, borderColor, placeholder);
    }

    public static void setViewVisibility(View view, Boolean visible) {
        // Uses the Boolean overload, so a null value hides the view.
        setVisible(view, visible);
    }

    public static void setViewVisible(View view, Boolean visible) {
        // Same forwarding as setViewVisibility, with null also hiding the view.
        setVisible(view, visible);
    }

    public static void setStrikeThrough(HSTextView hsTextView, Boolean showStrikeLine) {
        setStrikeLine(hsTextView, showStrikeLine);
    }
}
