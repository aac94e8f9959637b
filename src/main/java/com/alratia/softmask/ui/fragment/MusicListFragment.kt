/*
 * Shows one list of music, chosen by the type argument, from the MusicListViewModel owned by the
 * host MusicListActivity. initData asks the view model to load that list. initView sets up the
 * RecyclerView and starts observing the matching LiveData. A tap marks the item selected, plays it
 * and reports it back to the view model, and playback stops when the view is destroyed.
 */
package com.alratia.softmask.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.MusicPlayerController
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseFragment
import com.alratia.softmask.databinding.FragmentMusicListBinding
import com.alratia.softmask.ui.activity.MusicListActivity
import com.alratia.softmask.ui.adapter.MusicItemAdapter
import com.alratia.softmask.ui.viewmodel.MusicListViewModel
import kotlinx.android.synthetic.main.fragment_music_list.*

class MusicListFragment : BaseFragment<FragmentMusicListBinding, MusicListViewModel>() {

    companion object {
        fun newInstance(args: Bundle) = MusicListFragment().apply {
            arguments = args
        }
    }

    // Falls back to sleepMusic when there are no arguments or no type key.
    private val type by lazy {
        arguments?.getString("type", "sleepMusic") ?: "sleepMusic"
    }
    private val mAdapter = MusicItemAdapter()
    // Adapter position of the selected item, or -1 when none is selected.
    private var curPosition: Int = -1

    override val layoutRes = R.layout.fragment_music_list

    override val viewModel: MusicListViewModel by lazy {
        (activity as MusicListActivity).viewModel
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.apply {
                with(mAdapter) {
                    // Clears and redraws the previous selection first; for example, tapping row 2
                    // while row 0 is selected unselects 0, then selects 2, redraws it and starts
                    // playing it.
                    if (curPosition != -1) {
                        get(curPosition).isSelected = false
                        notifyItemChanged(curPosition)
                    }
                    get(position).apply {
                        this.isSelected = true
                        curPosition = position
                        notifyItemChanged(curPosition)
                        MusicPlayerController.play(this, false)
                        viewModel.selectMusic(this)

                    }
                }
            }
        }
        // Only localMusic has its own LiveData; any other type, wakeMusic included, observes
        // sleepMusic.
        when (type) {
            "localMusic" -> {
                viewModel.localMusic.observe(viewLifecycleOwner, Observer {
                    // Reads the selection again from the new list so curPosition matches it,
                    // giving -1 if no item is selected.
                    curPosition = it.indexOfFirst {
                        it.isSelected
                    }
                    mAdapter.setNewData(it)
                })
            }
            else -> {
                viewModel.sleepMusic.observe(viewLifecycleOwner, Observer {
                    curPosition = it.indexOfFirst {
                        it.isSelected
                    }
                    mAdapter.setNewData(it)
                })
            }
        }
    }

    override fun initData(): Boolean {
        // An unknown type loads nothing.
        when (type) {
            "sleepMusic" -> viewModel.loadSleepMusic()
            "localMusic" -> viewModel.loadLocalMusic()
            "wakeMusic" -> viewModel.loadWakeMusic()
            else -> {
            }
        }
        return super.initData()
    }

    override fun initView() {
        rvMusicList.layoutManager = LinearLayoutManager(context)
        rvMusicList.setHasFixedSize(true)
        rvMusicList.adapter = mAdapter
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MusicPlayerController.stop()
    }
}
