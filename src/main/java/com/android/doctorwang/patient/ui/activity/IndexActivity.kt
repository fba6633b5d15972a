/*
 * Builds the app's main screen: four pages in a ViewPager, a bottom tab bar that switches them,
 * and a toolbar whose title follows the selected tab. When initData is called, initDate creates
 * the fragments and sets up the pager, bar and tab listener, and initView sets up the toolbar. All
 * lateinit fields are assigned in initDate, so they must not be read before it runs. The position
 * of each fragment in the list is also its pager page and its tab position in the title listener.
 */
package com.android.doctorwang.patient.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.widget.TextView

import cn.droidlover.xdroidmvp.router.Router

import com.android.doctorwang.patient.R
import com.android.doctorwang.patient.base.BaseActivity
import com.android.doctorwang.patient.base.BasePresent
import com.android.doctorwang.patient.ui.adapter.HomeAdapter
import com.android.doctorwang.patient.ui.fragment.ContentFragment
import com.android.doctorwang.patient.ui.fragment.index.IndexFragment
import com.android.doctorwang.patient.ui.fragment.mine.MineFragment
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout

class IndexActivity : BaseActivity<BasePresent>() {
    /**
     * Order matters: index 0 is the home page, 1 car, 2 shop, 3 mine, and the title switch in
     * initDate relies on these positions.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    lateinit var homeAdapter: HomeAdapter
    lateinit var indexFragment: IndexFragment
    lateinit var carFragment: ContentFragment
    lateinit var shopFragment: ContentFragment
    lateinit var personalFragment: MineFragment

    override fun initData(savedInstanceState: Bundle?) {
        // initView sets the title to app_name, the same title the listener gives position 0, so
        // the toolbar matches the first page before any tab is chosen.
        initDate()
        initView()
    }

    private fun initView() {
        setSystemViewHeight(findViewById<View>(R.id.view_system))
        findViewById<TextView>(R.id.tool_bar_title).setText(R.string.app_name)
        setToolBar(findViewById<Toolbar>(R.id.tool_bar), false)
    }

    override fun newP(): BasePresent {
        return BasePresent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }


    fun initDate() {
        indexFragment = IndexFragment.newInstance()
        // newInstance is a member of ContentFragment, so a throwaway instance is created only to
        // call it; the fragment returned is a separate one that carries "car" in its arguments.
        carFragment = ContentFragment().newInstance("car")
        shopFragment = ContentFragment().newInstance("shop")
        personalFragment = MineFragment.newInstance()
        fragments.add(indexFragment)
        fragments.add(carFragment)
        fragments.add(shopFragment)
        fragments.add(personalFragment)

        homeAdapter = HomeAdapter(this.supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.vp_content).setAdapter(homeAdapter)

        // The bottom bar and the adapter are both tied to the same pager, found by id.
        findViewById<BottomBarLayout>(R.id.bottom_barlayout).setViewPager(findViewById<ViewPager>(R.id.vp_content))

        // Update the toolbar title to match the selected bottom tab
        findViewById<BottomBarLayout>(R.id.bottom_barlayout).setOnItemSelectedListener(object : BottomBarLayout.OnItemSelectedListener {
            override fun onItemSelected(bottomBarItem: BottomBarItem, currentPosition: Int) {
                // Positions 0 to 3 match the fragments list order; any other position leaves the
                // title unchanged.
                if (currentPosition == 0) {
                    findViewById<TextView>(R.id.tool_bar_title).setText(R.string.app_name)
                } else if (currentPosition == 1) {
                    findViewById<TextView>(R.id.tool_bar_title).setText(R.string.text_shop_car)
                } else if (currentPosition == 2) {
                    findViewById<TextView>(R.id.tool_bar_title).setText(R.string.text_shop)
                } else if (currentPosition == 3) {
                    findViewById<TextView>(R.id.tool_bar_title).setText(R.string.text_mine)

                }
            }
        })

    }

    /**
     * Writes msg to the log at error level under the tag "SHAN".
     */
    fun getHelpData(msg: String) {
        Log.e("SHAN", msg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Starts IndexActivity from the given activity through the Router intent builder.
         */
        fun toIndexActivity(activity: Activity){
            Router.newIntent(activity)
                .to(IndexActivity::class.java)
                .launch()
        }
    }
}
