/*
 * Connects the PDF screen's views to the isFullScreen LiveData of ToPdfViewModel. setData stores
 * the model and marks it dirty, and each LiveData change marks its own slot dirty. On rebind,
 * executeBindings reads the current value. Full screen hides linearLayout2, mSettingContainer and
 * relativeLayout, shows mExitFullScreen and paints mPdfInclude black; otherwise these views are
 * reversed and the background is white. The same LiveData is observed in two slots, so a slot-0
 * change updates only the visibilities and a slot-1 change updates only the background. Every read
 * and write of mDirtyFlags is synchronized.
 */
package com.gartavan.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.crop.CropView;
import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.ToPdfViewModel;

public class ActivityToPdfBindingImpl extends ActivityToPdfBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views without binding expressions get id slots, 5–12. Slots 0–4 hold the views whose
    // visibility or background is bound, and the library finds them by their binding tags. The
    // constructor clears those tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_tv, 5);
    sViewsWithIds.put(R.id.title_tv, 6);
    sViewsWithIds.put(R.id.retry_bank_tv, 7);
    sViewsWithIds.put(R.id.m_cro_view, 8);
    sViewsWithIds.put(R.id.old_tv, 9);
    sViewsWithIds.put(R.id.night_tv, 10);
    sViewsWithIds.put(R.id.black_tv, 11);
    sViewsWithIds.put(R.id.color_tv, 12);
  }

  public ActivityToPdfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityToPdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1, which updateLiveDataRegistration
    // and onFieldChange use.
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[3]
        , (CropView) bindings[8]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.linearLayout2.setTag(null);
    this.mExitFullScreen.setTag(null);
    this.mPdfInclude.setTag(null);
    this.mSettingContainer.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag layout: 0x1 means the slot-0 LiveData changed, 0x2 means the slot-1 LiveData
        // changed, 0x4 means data was replaced, and 0x8 means everything is invalid. 0x8 falls
        // inside both masks 0xd and 0xe, so the first rebind computes both groups.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable accepted. Other ids return false and leave mData untouched.
    if (1 == variableId) {
      setData((ToPdfViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable ToPdfViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes both visibility and background and
            // re-registers both observers on the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot sets its own bit, so a change reaches only its own group of views. An unknown slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDataIsFullScreen((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeDataIsFullScreen1((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsFullScreen(MutableLiveData<Boolean> DataIsFullScreen, int fieldId) {
    // fieldId 0 is the whole-value change that a LiveData reports. Returning true tells the base
    // class that the binding is dirty.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataIsFullScreen1(MutableLiveData<Boolean> DataIsFullScreen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock. A change that arrives during the view updates
    // therefore sets fresh bits for the next rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The defaults give the non-full-screen result. safeUnbox of a null Boolean is false, so with
    // no model or no value the toolbars show, the exit button hides and the background is white.
    java.lang.Boolean dataIsFullScreenGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValue0 = false;
    ToPdfViewModel data = mData;
    int androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewGONEViewVISIBLE = 0;
    MutableLiveData<java.lang.Boolean> dataIsFullScreen = null;
    int androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewVISIBLEViewGONE = 0;
    java.lang.Boolean dataIsFullScreen1GetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreen1GetValue0 = false;
    MutableLiveData<java.lang.Boolean> dataIsFullScreen1 = null;
    int dataIsFullScreen1ColorBlackColorWhite = 0;

    if ((dirtyFlags & 0xfL) != 0) {

        // Example: after a slot-0 change, mDirtyFlags is 0x1. 0x1 & 0xd is nonzero, so this block
        // runs, while 0x1 & 0xe is 0, so the background block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.isFullScreen()
                    dataIsFullScreen = data.isFullScreen();
                }
                // Registering the current LiveData, or null when there is no model, keeps slot 0
                // observing whatever the present model returns.
                updateLiveDataRegistration(0, dataIsFullScreen);

                if (dataIsFullScreen != null) {
                    // read data.isFullScreen().getValue()
                    dataIsFullScreenGetValue = dataIsFullScreen.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValue0 = ViewDataBinding.safeUnbox(dataIsFullScreenGetValue);
            // Bits 0x10 to 0x200 are added only to the local copy to record which branch was
            // chosen. mDirtyFlags never receives them.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValue0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            // full screen hides the toolbars and shows the exit button
            androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValue0) ? (View.GONE) : (View.VISIBLE));
            androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValue0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.isFullScreen()
                    dataIsFullScreen1 = data.isFullScreen();
                }
                updateLiveDataRegistration(1, dataIsFullScreen1);

                if (dataIsFullScreen1 != null) {
                    // read data.isFullScreen().getValue()
                    dataIsFullScreen1GetValue = dataIsFullScreen1.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreen1GetValue0 = ViewDataBinding.safeUnbox(dataIsFullScreen1GetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreen1GetValue0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // black background in full screen, white otherwise
            dataIsFullScreen1ColorBlackColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreen1GetValue0) ? (getColorFromResource(this.mPdfInclude, R.color.black)) : (getColorFromResource(this.mPdfInclude, R.color.white)));
        }
    }
    // The view writes use the same masks as the reads above, so each group is applied only when it
    // was recomputed.
    if ((dirtyFlags & 0xdL) != 0) {
        this.linearLayout2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewGONEViewVISIBLE);
        this.mExitFullScreen.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewVISIBLEViewGONE);
        this.mSettingContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewGONEViewVISIBLE);
        this.relativeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsFullScreenGetValueViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The colour is turned into a drawable and set as the background, which replaces any
        // background set by the layout.
        ViewBindingAdapter.setBackground(this.mPdfInclude, Converters.convertColorToDrawable(dataIsFullScreen1ColorBlackColorWhite));
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
