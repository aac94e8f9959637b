package com.alratia.softmask.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.DataKeys
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityMusicListBinding
import com.alratia.softmask.ui.fragment.MusicListFragment
import com.alratia.softmask.ui.viewmodel.MusicListViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Picks the sleep or the wake music, as the extra "musicTag" says ("sleepMusicTag" by default):
 * one page of the built-in tracks for it and one of the device's own music. A tap plays the track
 * and hands it back at once.
 */
class MusicListActivity : BaseActivity<ActivityMusicListBinding, MusicListViewModel>(), MusicListViewModel.MusicListClickListener {

    override val layoutRes = R.layout.activity_music_list

    override val viewModel: MusicListViewModel by viewModel()

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setListener(this)
        val isWake = intent.getStringExtra(DataKeys.musicTagKey) == DataKeys.wakeMusicTagKey
        viewModel.musicTag = if (isWake) DataKeys.wakeMusicTagKey else DataKeys.sleepMusicTagKey
        val pages = listOf(if (isWake) DataKeys.wakeMusicKey else DataKeys.sleepMusicKey, DataKeys.localMusicKey)
        val names = listOf(if (isWake) R.string.music_wake else R.string.music_sleep, R.string.music_local)
        viewModel.setTitle(getString(names[0]))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment =
                MusicListFragment.newInstance(Bundle().apply { putString(DataKeys.typeKey, pages[position]) })
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(names[position])
        }.attach()
    }
}
