/*
 * Shows a looping pager of three fixed guide images. The pager is told there are Int.MAX_VALUE
 * pages, and each position is folded onto the image array with a modulo, so swiping never reaches
 * an end. Each page is inflated fresh for its position and removed again when the pager destroys
 * it.
 */
package com.zalnolix.android.app.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSImageView

class StoryGuidImageAdapter(private val context: Context) : PagerAdapter() {

    private val GUID_STORY_ARRAY = intArrayOf(
        R.drawable.publish_story_guid_1,
        R.drawable.publish_story_guid_2,
        R.drawable.publish_story_guid_3
    )
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //获取当前的图片
        val guid_item = layoutInflater.inflate(R.layout.adapter_story_guid_image, null, false)
        // Maps any position onto the three images; for example, position 7 gives 7 % 3 = 1, which
        // is the second image.
        val position = position % GUID_STORY_ARRAY.size
        guid_item.findViewById<HSImageView>(R.id.story_guid_image)?.apply {
            setImageResource(GUID_STORY_ARRAY[position])
        }

        container.addView(guid_item)
        return guid_item
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View);
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj);
    }

    /**
     * The huge count lets the pager scroll as if without end, while the modulo above keeps
     * indexing inside the array.
     */
    override fun getCount(): Int = Int.MAX_VALUE

    override fun isViewFromObject(v: View, obj: Any): Boolean = v == obj
}
