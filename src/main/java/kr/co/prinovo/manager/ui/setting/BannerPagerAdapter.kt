/*
 * Supplies banner pages to a ViewPager: each position gets its own inflated view with the banner
 * image loaded from its imageUrl. That root view is also the key object handed back to the pager,
 * which is why isViewFromObject compares the view with the key and destroyItem only removes the
 * view. Taps report the banner to onClick.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.RollingBannerItemBinding
import app.debug.setSafeClickListener
import kr.co.prinovo.manager.api.model.Banner
import image.loadImage

class BannerPagerAdapter(private val context: Context, private val items: List<Banner>, val onClick: (Banner) -> Any) : PagerAdapter() {
    private val viewCache = hashMapOf<Int, View>()

    override fun getCount(): Int = items.size

    fun getBanner(position: Int) = items.getOrNull(position)

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(pager: ViewGroup, position: Int): Any {
        // Passing true attaches the page straight to the pager, so destroyItem must remove it from
        // the container.
        val binder = RollingBannerItemBinding.inflate(LayoutInflater.from(context), pager, true)
        getBanner(position)?.let { banner ->
            loadImage(binder.bannerImage, banner.imageUrl)
        }
        viewCache[position] = binder.root
        // Banners without push data get no click listener at all.
        if(items[position].pushData != null){
            binder.root.setSafeClickListener(1000){
                onClick(items[position])
            }
        }
        return binder.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }


}
