package com.alratia.softmask.ui.fragment

import android.view.View
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseFragment
import com.alratia.softmask.databinding.FragmentMineBinding
import com.alratia.softmask.ui.activity.AboutUsActivity
import com.alratia.softmask.ui.activity.BleDeviceActivity
import com.alratia.softmask.ui.activity.ChangePwdActivity
import com.alratia.softmask.ui.activity.CommandActivity
import com.alratia.softmask.ui.activity.SleepMagnetActivity
import com.alratia.softmask.ui.activity.UserFeedbackActivity
import com.alratia.softmask.ui.activity.UserInfoEditActivity
import com.alratia.softmask.ui.viewmodel.MineViewModel
import org.jetbrains.anko.support.v4.startActivity

/**
 * 我的: the user's avatar, name and details, and the entries to the account, device and app
 * screens.
 */
class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>(), MineViewModel.MineClickHandler {
    override val layoutRes: Int = R.layout.fragment_mine

    override val viewModel: MineViewModel by viewModel()

    override fun initView() {
        binding.setMineViewModel(viewModel)
        binding.setClickHandler(this)
    }

    // The user shown is read again whenever the profile screen posts "evInfoEdit".
    override fun initData(): Boolean {
        viewModel.addInfoChangeObserver(viewLifecycleOwner)
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivAvatar, R.id.tvMobile, R.id.ivEdit, R.id.tvEdit -> startActivity<UserInfoEditActivity>()
            R.id.ivVip, R.id.tvVip -> startActivity<ChangePwdActivity>()
            R.id.ivShare, R.id.tvShare -> startActivity<UserFeedbackActivity>()
            R.id.ivFollow, R.id.tvFollow -> startActivity<AboutUsActivity>()
            R.id.ivCoin, R.id.ivCollect, R.id.tvCollect -> startActivity<BleDeviceActivity>()
            R.id.ivMusic, R.id.tvMusic -> startActivity<SleepMagnetActivity>()
            // Shown only while isDebug is on.
            R.id.btnAction -> startActivity<CommandActivity>()
        }
    }

    companion object {
        fun newInstance() = MineFragment()
    }
}
