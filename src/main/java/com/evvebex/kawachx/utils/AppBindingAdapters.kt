/*
 * Data-binding adapters that let layout XML style views from bound values: formatted dates and
 * durations, selected or unselected backgrounds, tints and text colours, and images from resource
 * ids, drawables or URLs. Data binding picks an adapter by its attribute name together with the
 * view and value types. That is why setState and setBackground each appear twice for different
 * view types, and why the setValue attribute is served by a second setDate overload. All dates go
 * through the shared AppConstants.dateTimeSdf formatter, so they show in one format.
 */
package com.evvebex.kawachx.utils

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.constants.AppConstants
import java.util.Date

private const val TAG = "AppBindingAdapters"

/**
 * Formats a Date object; the Long-based adapters below take epoch milliseconds instead.
 */
@BindingAdapter("setDate")
fun setDate(textView: TextView, date: Date) {
    textView.text = AppConstants.dateTimeSdf.format(date)
}

/**
 * Switches between selected and unselected rounded backgrounds; the ConstraintLayout overload
 * below uses the same pair.
 */
@BindingAdapter("setState")
fun setState(linearLayout: LinearLayout, isChecked: Boolean) {
    if (isChecked) {
        linearLayout.setBackgroundResource(R.drawable.bg_rounded_ractangle_10_selected_item)
    } else {
        linearLayout.setBackgroundResource(R.drawable.bg_rounded_ractangle_10_not_selected_item)
    }
}

@BindingAdapter("setState")
fun setState(constraintLayout: ConstraintLayout, isChecked: Boolean) {
    if (isChecked) {
        constraintLayout.setBackgroundResource(R.drawable.bg_rounded_ractangle_10_selected_item)
    } else {
        constraintLayout.setBackgroundResource(R.drawable.bg_rounded_ractangle_10_not_selected_item)
    }
}

/**
 * Tints white when checked and brown when not. setFeatureTextColor uses the same pair for text,
 * while setTextColor uses brown when checked and yellow when not.
 */
@BindingAdapter("setIconTint")
fun AppCompatImageView.setIconTint(isChecked: Boolean) {
    if (isChecked) {
        this.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null))
    } else {
        this.setColorFilter(ResourcesCompat.getColor(resources, R.color.brown, null))
    }
}

@BindingAdapter("setTextColor")
fun TextView.setTextColor(isChecked: Boolean) {
    if (isChecked) {
        this.setTextColor(ResourcesCompat.getColor(resources, R.color.brown, null))
    } else {
        this.setTextColor(ResourcesCompat.getColor(resources, R.color.yellow, null))
    }
}

@BindingAdapter("setFeatureTextColor")
fun TextView.setFeatureTextColor(isChecked: Boolean) {
    if (isChecked) {
        this.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    } else {
        this.setTextColor(ResourcesCompat.getColor(resources, R.color.brown, null))
    }
}


@BindingAdapter("setBackground")
fun TextView.setBackground(isChecked: Boolean) {
    if (isChecked) {
        this.setBackgroundResource(R.drawable.yellow_oval_bg)
    } else {
        // When unchecked, the background becomes transparent rather than being removed.
        this.setBackgroundResource(android.R.color.transparent)
    }
}

@BindingAdapter("setBackground")
fun ConstraintLayout.setBackground(isChecked: Boolean) {
    if (isChecked) {
        this.setBackgroundResource(R.drawable.yellow_rectangle_brown_border_thick)
    } else {
        this.setBackgroundResource(R.drawable.white_rectangle_brown_border_thick)
    }
}


@BindingAdapter("setImageId")
fun setImageId(imageView: AppCompatImageView, imgId: Int) {

    // An OutOfMemoryError while decoding the drawable is only logged, and the view keeps its
    // previous image.
    try {
        imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.context.resources, imgId, null))
    } catch (e: OutOfMemoryError) {
        Log.d(TAG, "setImageId: ${e.localizedMessage}")
        Log.d(TAG, "setImageId: ${e.message}")
    }

}

/**
 * Bound by the setValue attribute; trimIndent strips the surrounding blank lines and indentation,
 * leaving "Last Time Opened: " followed by the formatted date.
 */
@BindingAdapter("setValue")
fun setDate(textView: TextView, date: Long) {
    textView.text = """
        Last Time Opened: ${AppConstants.dateTimeSdf.format(Date(date))}
    """.trimIndent()
}


@BindingAdapter("setDateValue")
fun setDateValue(textView: TextView, date: Long) {
    textView.text = AppConstants.dateTimeSdf.format(Date(date))
}

@BindingAdapter("setIcon")
fun setIcon(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("setFeatureInfoIcon")
fun setFeatureInfoIcon(imageView: ImageView, icon: Int?) {
    // A null id leaves the current image unchanged, whereas setIcon clears the image on null.
    icon?.let { res ->
        imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.context.resources, res, null))
    }
}

@BindingAdapter("setDuration")
fun setDuration(textView: TextView, timeInMillis: Long) {
    // Integer division drops leftover milliseconds before formatting, so 90500 ms becomes 90
    // seconds.
    textView.text = AppConstants.convertSecondsToHMmSs(timeInMillis / 1000)
}

@BindingAdapter("setUrlImage")
fun setUrlImage(imageView: ImageView?, url: String?) {
    imageView.run {
        // Glide loads url into the view using the view's context, and the !! throws if binding
        // passes a null view.
        Glide.with(imageView!!.context).load(url).into(imageView)
    }
}
