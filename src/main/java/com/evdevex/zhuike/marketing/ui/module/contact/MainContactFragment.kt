package com.evdevex.zhuike.marketing.ui.module.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.MainContactAdapter
import app.chat.ContactListPresenter
import app.databinding.FragmentMainContactBinding
import app.injection.FragmentInjector
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.data.model.entity.MainContactNums
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import com.evdevex.zhuike.marketing.ui.base.BaseFragment

/**
 * The company directory: search row, my groups, organisation, starred colleagues and colleagues
 * grouped by initial. A tap on a colleague opens the chat with them; pull to refresh reloads.
 */
open class MainContactFragment : BaseFragment<ContactListPresenter, ContactListPresenter.ContactListView>(),
    ContactListPresenter.ContactListView {

    @JvmField
    var loginInfo: LoginInfo? = null

    lateinit var binding: FragmentMainContactBinding

    val dataList: MutableList<Any> = ArrayList()

    open var adapter: MainContactAdapter = MainContactAdapter(dataList)

    /** Hides the bottom manage bar while the list scrolls. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            binding.manageLayout.visibility =
                if (newState == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
        }
    }

    override fun injectComponent(component: FragmentInjector) {
        component.injectMainContactFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupBottomSheet()
        binding.refreshLayout.setOnRefreshListener { refreshContacts() }
        loadMainContact()
    }

    open fun setupRecyclerView() {
        adapter.setStaffClickListener(this::invoke)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    open fun setupBottomSheet() {
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    open fun loadMainContact() {
        refreshContacts()
        presenter.loadMainContactNums()
    }

    open fun refreshContacts() {
        presenter.loadContacts(requireContext())
    }

    override fun showContacts(contacts: MutableList<Any>) {
        binding.refreshLayout.finishRefresh()
        adapter.setItems(contacts)
    }

    override fun showMainContactNums(mainContactNums: MainContactNums) {
    }

    open fun invoke(staff: StaffsBean) {
        startActivity(ChatActivity.generateIntent(requireContext(), staff.id, staff.icon, staff.name, false))
    }
}
