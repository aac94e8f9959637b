/*
 * Concrete binding for the device manager screen. It turns the viewModel's hasDevice,
 * connectStatus, deviceName and status LiveData into icon state, visibility and text, and it wires
 * the handler to the action button and the title bar. Each LiveData is registered under a local
 * field id, and its changes come back through onFieldChange as a dirty bit; setters also set bits
 * and request a rebind. executeBindings takes the bits under the lock, reads only the values whose
 * bits are set and derives the visibilities. It then writes the views and finally runs the
 * included title bar's pass.
 */
package com.alratia.softmask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alratia.softmask.R;
import com.alratia.softmask.ui.viewmodel.DeviceManagerViewModel;

/**
 * Dirty bits: 0x1 hasDevice, 0x2 title bar, 0x4 deviceName, 0x8 status, 0x10 connectStatus, 0x20
 * handler, 0x40 viewModel, 0x80 everything. Bits 0x100 to 0x2000 record which way each derived
 * value went during a pass.
 */
public class ActivityDeviceManagerBindingImpl extends ActivityDeviceManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the views at 1 to 6 and the title bar include at 7. Because
        // sViewsWithIds is null, no view is mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{7},
                new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Kept across passes, so a new handler reuses one adapter instead of allocating another.
     */
    public HandlerClickListener mHandlerOnClickAndro;
    public long dirtyFlags = -1L;

    public ActivityDeviceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityDeviceManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, cover the four LiveData sources and the title bar, and
        // onFieldChange dispatches on them.
        super(bindingComponent, root, 5
                , (Button) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LayoutTitleBarBinding) bindings[7]
        );
        // Clears the tags that were used to locate these views during mapBindings.
        this.actionButton.setTag(null);
        this.checkIcon.setTag(null);
        this.offlineIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask built from the input bits in executeBindings, so this one
            // bit forces a full pass.
            dirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((DeviceManagerViewModel.ClickListener) variable);
        } else if (2 == variableId) {
            setViewModel((DeviceManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable DeviceManagerViewModel.ClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x20 feeds the 0xa0 mask, which rebuilds the click adapter and re-sends the handler
            // to the title bar.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeviceManagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every viewModel-dependent mask, so all four LiveData sources are re-read
            // and re-registered against the new viewModel.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title bar's LiveData observers use it too.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onPrimaryFlagChanged(MutableLiveData<Boolean> primaryFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 is the value change. It marks hasDevice (0x1), which drives the
                    // check icon, the offline icon, the status text visibility and the action
                    // visibility.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleBarChanged(LayoutTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onValueTextChanged(MutableLiveData<String> valueText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks the deviceName bit, which only re-reads the name and sets valueText.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStatusTextChanged(MutableLiveData<String> statusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondaryFlagChanged(MutableLiveData<Boolean> secondaryFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks 0x10, which is in the 0xdd and 0xd1 masks, so hasDevice is re-read
                    // too, because the action visibility depends on both values.
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id order matches the updateLiveDataRegistration ids in executeBindings: 0
        // hasDevice, 2 deviceName, 3 status and 4 connectStatus, leaving 1 for the title bar.
        switch (localFieldId) {
            case 0:
                return onPrimaryFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleBarChanged((LayoutTitleBarBinding) object, fieldId);
            case 2:
                return onValueTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onStatusTextChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onSecondaryFlagChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock keeps bits set by a concurrent setter for the
            // next pass. The local copy can also gain derived bits without touching the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceManagerViewModel.ClickListener handler = this.handler;
        DeviceManagerViewModel viewModel = this.viewModel;
        HandlerClickListener handlerOnClickAndro = null;
        // With a null handler the listener stays null, so the button's click listener is cleared
        // rather than left stale.
        if ((dirtyFlags & 0xa0L) != 0 && handler != null) {
            // Reuses the adapter instance; bindHandler swaps its target and returns the adapter.
            HandlerClickListener listener = this.mHandlerOnClickAndro;
            if (listener == null) {
                listener = new HandlerClickListener();
                this.mHandlerOnClickAndro = listener;
            }
            handlerOnClickAndro = listener.bindHandler(handler);
        }
        boolean viewModelHasDeviceGetValue = false;
        int viewModelHasDeviceVisibility = View.VISIBLE;
        boolean viewModelHasDeviceBooleanFalse = false;
        String viewModelDeviceNameGetValue = null;
        String viewModelStatusGetValue = null;
        // 0xdd is the union of the four LiveData bits plus viewModel and everything, so this block
        // is skipped when only the handler or the title bar changed.
        if ((dirtyFlags & 0xddL) != 0) {
            if ((dirtyFlags & 0xd1L) != 0) {
                LiveData<Boolean> viewModelHasDevice = null;
                if (viewModel != null) {
                    viewModelHasDevice = viewModel.getHasDevice();
                }
                // Registering a null source drops the previous observer for slot 0 when there is
                // no viewModel.
                updateLiveDataRegistration(0, viewModelHasDevice);
                // safeUnbox turns a null value into false, so a missing LiveData or an unset value
                // counts as no device.
                viewModelHasDeviceGetValue = ViewDataBinding.safeUnbox(viewModelHasDevice != null ? viewModelHasDevice.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= (viewModelHasDeviceGetValue) ? 0x800L : 0x400L;
                }
                // Only statusText and offlineIcon use this value: for example, hasDevice false
                // gives GONE and hasDevice true keeps VISIBLE.
                if ((dirtyFlags & 0xc1L) != 0 && !viewModelHasDeviceGetValue) {
                    viewModelHasDeviceVisibility = View.GONE;
                }
                viewModelHasDeviceBooleanFalse = !viewModelHasDeviceGetValue;
                if ((dirtyFlags & 0xd1L) != 0) {
                    // 0x1000 means a device is present and gates the connectStatus read below;
                    // 0x2000 means there is none.
                    dirtyFlags |= (viewModelHasDeviceBooleanFalse) ? 0x2000L : 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> viewModelDeviceName = null;
                if (viewModel != null) {
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateLiveDataRegistration(2, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(3, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
            }
        }
        // the connect status is only read while a device is present
        boolean viewModelConnectStatusForVisiblePrivateVisibilityViewGone = false;
        // When no device is present this block is skipped, and registration 4 is left as it was.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<Boolean> viewModelConnectStatus = null;
            if (viewModel != null) {
                viewModelConnectStatus = viewModel.getConnectStatus();
            }
            updateLiveDataRegistration(4, viewModelConnectStatus);
            // A null connectStatus value also unboxes to false, which leaves the action visible.
            viewModelConnectStatusForVisiblePrivateVisibilityViewGone = ViewDataBinding.safeUnbox(viewModelConnectStatus != null ? viewModelConnectStatus.getValue() : null);
        }
        // action button and hint are hidden without a device or while connected
        int actionVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xd1L) != 0) {
            if (viewModelHasDeviceBooleanFalse) {
                // No device forces the hidden state. For example, hasDevice true with
                // connectStatus false leaves the flag false, giving VISIBLE. hasDevice true with
                // connectStatus true gives GONE. hasDevice false gives GONE without reading
                // connectStatus.
                viewModelConnectStatusForVisiblePrivateVisibilityViewGone = true;
            }
            dirtyFlags |= (viewModelConnectStatusForVisiblePrivateVisibilityViewGone) ? 0x200L : 0x100L;
            actionVisibility = (viewModelConnectStatusForVisiblePrivateVisibilityViewGone) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.actionButton.setOnClickListener(handlerOnClickAndro);
            this.titleBar.setClickListener(handler);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            this.actionButton.setVisibility(actionVisibility);
            this.hintText.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The check icon shows presence through its selected state rather than through
            // visibility.
            this.checkIcon.setSelected(viewModelHasDeviceGetValue);
            this.offlineIcon.setVisibility(viewModelHasDeviceVisibility);
            this.statusText.setVisibility(viewModelHasDeviceVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Goes through the library adapter, which leaves the view alone when the new text
            // equals the current text.
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Set after the click listener, so the title bar's pass below sees both values.
            this.titleBar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings now that it has the current handler and viewModel.
        executeBindingsOn(titleBar);
    }

    /**
     * Adapts the bound click listener to a View.OnClickListener. It is installed only after
     * bindHandler received a non-null value.
     */
    public static class HandlerClickListener implements View.OnClickListener {
        public DeviceManagerViewModel.ClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }

        public HandlerClickListener bindHandler(DeviceManagerViewModel.ClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the view's click listener
            // in one assignment.
            return value == null ? null : this;
        }
    }
}
