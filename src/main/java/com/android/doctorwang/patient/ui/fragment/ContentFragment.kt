/*
 * Placeholder page that shows a text label chosen by a "type" string. newInstance stores the type
 * in a new fragment's arguments. onViewCreated then calls initData, which reads the type and sets
 * the label. A fragment created without those arguments throws there, because of the not-null
 * assertions.
 */
package com.android.doctorwang.patient.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.android.doctorwang.patient.R

class ContentFragment : Fragment() {
    lateinit var type: String
    lateinit var args: Bundle

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        var view = inflater!!.inflate(R.layout.fragment_content, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()

    }

    /**
     * Not in a companion object, so callers need an instance; the returned fragment is a new one.
     */
    fun newInstance(type: String): ContentFragment {
        var bundle = Bundle()
        bundle.putString("type", type)
        var fragment: ContentFragment = ContentFragment()
        fragment.setArguments(bundle)
        return fragment
    }

    fun initData() {
        // Both assertions throw if the fragment was not built through newInstance.
        args = arguments!!
        type = args.getString("type")!!
        // Any type other than "index", "car" or "personal" falls to the last branch; IndexActivity
        // passes "shop", which lands there.
        if (type == "index") {
            // view is non-null here because initData runs from onViewCreated, after onCreateView
            // has returned it.
            this.view!!.findViewById<TextView>(R.id.content)!!.setText("首页")
        } else if (type == "car") {
            this.view!!.findViewById<TextView>(R.id.content)!!.setText("购物车")
        } else if (type == "personal") {
            this.view!!.findViewById<TextView>(R.id.content)!!.setText("个人中心")
        } else {
            this.view!!.findViewById<TextView>(R.id.content)!!.setText("商店")
        }

    }
}
