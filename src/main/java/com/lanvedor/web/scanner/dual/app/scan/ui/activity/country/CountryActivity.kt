/*
 * Lists countries for picking and lets the user search them. initView connects a RvCountryAdapter
 * to the RecyclerView and observes both the view model's full list and its search results. It then
 * asks for the list to load and attaches search and back handlers to the views. Those handlers are
 * separate listener classes, and they reach this activity's private binding, view model and
 * keyboard hiding through the companion's static accessors.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.country

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.lanvedor.web.scanner.dual.app.scan.adapter.RvCountryAdapter
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityCountryBinding
import unnamed.CountryListObserver
import app.country.coroutines.CountryFocusListener
import app.country.coroutines.CountrySearchActionListener
import app.country.coroutines.CountrySearchWatcher
import app.country.coroutines.CountrySelectListener
import app.country.coroutines.getCountryList

class CountryActivity : BaseActivity<ViewBinding>() {
    /**
     * Created on first use and kept in this activity's ViewModelStore, so it outlives
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CountryViewModel::class.java] }
    /**
     * Assigned at the start of initView, and reading it any earlier throws.
     */
    lateinit var mAdapter: RvCountryAdapter
    /**
     * This cast holds only because inflateBinding returns an ActivityCountryBinding.
     */
    private val binding: ActivityCountryBinding
        get() = getBinding() as ActivityCountryBinding

    override fun inflateBinding(): ViewBinding {
        return ActivityCountryBinding.inflate(layoutInflater)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initView() {
        // 列表
        mAdapter = RvCountryAdapter()
        val layoutManager =
            LinearLayoutManager(this@CountryActivity)
        binding.countryRv.layoutManager = layoutManager
        mAdapter.listener = CountrySelectListener(this@CountryActivity)
        binding.countryRv.adapter = mAdapter
        // Both observers are the same class and differ only in their first argument.
        viewModel.countryList.observe(this, CountryListObserver(0, this@CountryActivity))
        viewModel.searchResults.observe(this, CountryListObserver(1, this@CountryActivity))
        // The load is requested only after both observers are registered.
        viewModel.getCountryList(this@CountryActivity)
        //搜索
        binding.searchBar.addTextChangedListener(CountrySearchWatcher(this@CountryActivity))
        binding.searchBar.setOnEditorActionListener(CountrySearchActionListener(this@CountryActivity))
        binding.searchBar.onFocusChangeListener = CountryFocusListener(this@CountryActivity)
        binding.backButton.setOnClickListener{
            this@CountryActivity.onBackPressed()
        }
    }

    private fun hideKeyboard() {
        //隐藏输入法
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Acts only when some view is active in the input method.
        if (imm.isActive) {
            // HIDE_NOT_ALWAYS leaves on screen a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(binding.searchBar.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            binding.searchBar.clearFocus()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    companion object {
        @JvmStatic
        fun bindingOf(activity: CountryActivity) = activity.binding

        @JvmStatic
        fun viewModelOf(activity: CountryActivity) = activity.viewModel

        @JvmStatic
        fun onSearchDone(activity: CountryActivity) = activity.hideKeyboard()
    }
}
