/*
 * Data-binding adapters that layouts call by attribute name: a press-scale touch effect,
 * zero-padded countdown fields, drawable and outline setup, a date line and keyword highlighting.
 * Each function runs on its own when its bound value changes, and no function shares state with
 * another. Only the timestamp adapter uses the private date formatter.
 */
package com.pelvanor.emailguru.data.adapter

import android.annotation.SuppressLint
import android.graphics.Outline
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.min
import kotlin.math.roundToInt
import dimen.DimenUtils


@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("bindClickScale")
fun View.bindClickScale(scale: Float) {
    // The listener returns false, so the touch is not consumed and normal click handling still
    // runs.
    this.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Cancels any running press animation, so rapid taps restart from full size.
            this.clearAnimation()
            val anim: Animation = ScaleAnimation(
                1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 200L
            // One repeat in REVERSE mode plays the shrink backwards, so the view is back at full
            // size after 400 ms.
            anim.repeatCount = 1
            anim.repeatMode = Animation.REVERSE
            v.startAnimation(anim)
        }
        false
    }
}


@BindingAdapter("bindCountDownMillis")
fun TextView.bindCountDownMillis(millis: Long) {
    // Shows the last two digits of the raw value, padded: 1234 gives "34" and 5 gives "05".
    val millis = millis % 100
    text = if (millis < 10) "0$millis" else "$millis"
}

@BindingAdapter("bindCountDownSecond")
fun TextView.bindCountDownSecond(millis: Long) {
    // For 125000 ms, 5000 is left after the whole minutes, which gives "05".
    val second = (millis % (60 * 1000) / 1000)
    text = if (second < 10) "0$second" else "$second"
}

@BindingAdapter("bindCountDownMinute")
fun TextView.bindCountDownMinute(millis: Long) {
    // Minutes do not wrap at 60: 125000 gives "02" and 3600000 gives "60".
    val minute = (millis / (60 * 1000))
    text = if (minute < 10) "0$minute" else "$minute"
}


@BindingAdapter("bindDrawableToImageView")
fun ImageView.bindDrawableToImageView(drawable: Int?) {
    // A null id leaves the current image unchanged.
    drawable?.let {
        setImageDrawable(
            AppCompatResources.getDrawable(
                this.context, drawable
            )
        )
    }
}

private fun getDateToString(milSecond: Long, pattern: String): String? {
    val date = Date(milSecond)
    // Only ASCII letters are pattern letters, so any other characters in the pattern pass through
    // as literal text.
    val format: SimpleDateFormat = SimpleDateFormat(pattern)
    return format.format(date)
}

@BindingAdapter("roundedCornersEx")
fun View.setRoundedCornersEx(radiusDp: Float) {
    // Without this the outline only shapes the shadow, and the content is not clipped.
    clipToOutline = true
    this.outlineProvider = object : ViewOutlineProvider() {
        // A radius of -1 means half the shorter side, which gives a capsule or a circle: a 100x40
        // view gets radius 20. Width and height are read here, so the shape follows size changes.
        override fun getOutline(view: View, outline: Outline) {
            // This could also be calculated at the bind time
            val radiusPx = if (radiusDp == -1f) min(width, height) * 0.5f
            else DimenUtils.dpToPx(radiusDp.roundToInt(), context).toFloat()

            outline.setRoundRect(0, 0, width, height, radiusPx)
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["android:setTimestamp2"])
fun TextView.setTimestamp2(setTimestamp2: Long) {
    //监听的对象更改了会调用一次
    //日期格式加以处理，这里尝试直接赋值
    if (setTimestamp2 == 0L) {
        // A zero timestamp is taken as having no date, so fixed text is shown instead.
        text = "尽享6大权益，全程无广告"
    } else {
        text = getDateToString(setTimestamp2, "会员到期时间:yyyy-MM-dd")
    }
}


@BindingAdapter(value = ["textHL_text", "textHL_keyword"])
fun TextView.textHighlight(text: String?, keyword: String?) {
    // Falls back to the plain text when there is no keyword to highlight
    val spannableString = text?.let { str ->
        val pattern = keyword?.let { Pattern.compile(Pattern.quote(it), Pattern.CASE_INSENSITIVE) }
        // Pattern.quote makes the keyword match literally, ignoring case. A null keyword gives no
        // pattern and so no spans.
        pattern?.matcher(str)?.let { matcher ->
            SpannableString(str).apply {
                // Each match gets its own color span, so "ab" in "Ab cab" colors both occurrences.
                while (matcher.find()) {
                    setSpan(
                        ForegroundColorSpan(0xFF6997FF.toInt()),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    // A null spannable means the text or the keyword was null, so the plain string is set, even
    // when it is null.
    setText(spannableString ?: text)
}
