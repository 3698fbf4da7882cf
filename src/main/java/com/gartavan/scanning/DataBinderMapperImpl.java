/*
 * Maps this module's layout resources to their generated binding classes, so the data binding
 * runtime can build a binding for an inflated view. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense index from 1 to 28. getDataBinder switches on that index,
 * checks the root view's tag string and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding variable id into its name through InnerBrLookup. All
 * lookup tables are static, are filled once in static initializers, and are only read by the
 * methods shown.
 */
package com.gartavan.scanning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.databinding.ActivityAboutBindingImpl;
import com.gartavan.scanning.databinding.ActivityBankScanBindingImpl;
import com.gartavan.scanning.databinding.ActivityCertificatesBindingImpl;
import com.gartavan.scanning.databinding.ActivityCompanyTicketOcrBindingImpl;
import com.gartavan.scanning.databinding.ActivityDriverGoBindingImpl;
import com.gartavan.scanning.databinding.ActivityDriverOcrBindingImpl;
import com.gartavan.scanning.databinding.ActivityFeedBackBindingImpl;
import com.gartavan.scanning.databinding.ActivityIdcardBindingImpl;
import com.gartavan.scanning.databinding.ActivityLoginBindingImpl;
import com.gartavan.scanning.databinding.ActivityMainBindingImpl;
import com.gartavan.scanning.databinding.ActivityMyDocumentBindingImpl;
import com.gartavan.scanning.databinding.ActivityOrcBindingImpl;
import com.gartavan.scanning.databinding.ActivityPictureBindingImpl;
import com.gartavan.scanning.databinding.ActivityRegisterBindingImpl;
import com.gartavan.scanning.databinding.ActivityScanResultBindingImpl;
import com.gartavan.scanning.databinding.ActivitySettingPwdBindingImpl;
import com.gartavan.scanning.databinding.ActivitySmsBindingImpl;
import com.gartavan.scanning.databinding.ActivityTicketOcrBindingImpl;
import com.gartavan.scanning.databinding.ActivityToPdfBindingImpl;
import com.gartavan.scanning.databinding.ActivityTranslateBindingImpl;
import com.gartavan.scanning.databinding.ActivityVideoGiftBindingImpl;
import com.gartavan.scanning.databinding.ActivityVipBindingImpl;
import com.gartavan.scanning.databinding.ActivityWebKitBindingImpl;
import com.gartavan.scanning.databinding.ActivityWelcomeBindingImpl;
import com.gartavan.scanning.databinding.FragmentFileLayoutBindingImpl;
import com.gartavan.scanning.databinding.FragmentHomeLayoutBindingImpl;
import com.gartavan.scanning.databinding.ItemFileLayoutBindingImpl;
import com.gartavan.scanning.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method overrides a runtime hook of DataBinderMapper. No per-instance state is kept, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense indices 1 to 28, one per layout, used as switch labels in getDataBinder. They start at 1
   * because SparseIntArray.get returns 0 for an unknown key, so 0 has to stay free to mean "not
   * one of these layouts". Each value must stay unique, or two layouts would share a case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBANKSCAN = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATES = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYTICKETOCR = 4;

  private static final int LAYOUT_ACTIVITYDRIVERGO = 5;

  private static final int LAYOUT_ACTIVITYDRIVEROCR = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYIDCARD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYDOCUMENT = 11;

  private static final int LAYOUT_ACTIVITYORC = 12;

  private static final int LAYOUT_ACTIVITYPICTURE = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 15;

  private static final int LAYOUT_ACTIVITYSETTINGPWD = 16;

  private static final int LAYOUT_ACTIVITYSMS = 17;

  private static final int LAYOUT_ACTIVITYTICKETOCR = 18;

  private static final int LAYOUT_ACTIVITYTOPDF = 19;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 20;

  private static final int LAYOUT_ACTIVITYVIDEOGIFT = 21;

  private static final int LAYOUT_ACTIVITYVIP = 22;

  private static final int LAYOUT_ACTIVITYWEBKIT = 23;

  private static final int LAYOUT_ACTIVITYWELCOME = 24;

  private static final int LAYOUT_FRAGMENTFILELAYOUT = 25;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 26;

  private static final int LAYOUT_ITEMFILELAYOUT = 27;

  /**
   * Last index. Its value equals the number of layouts, which matches the capacity of 28 used by
   * both lookup tables.
   */
  private static final int LAYOUT_ITEMVIP = 28;

  /**
   * Translates an R.layout resource id, whose value is assigned by the build and is not
   * contiguous, into one of the dense indices above. The initial capacity of 28 matches the number
   * of puts, so the array should not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id must appear once, because a second put for the same id would overwrite the
    // first index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_bank_scan, LAYOUT_ACTIVITYBANKSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_certificates, LAYOUT_ACTIVITYCERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_company_ticket_ocr, LAYOUT_ACTIVITYCOMPANYTICKETOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_driver_go, LAYOUT_ACTIVITYDRIVERGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_driver_ocr, LAYOUT_ACTIVITYDRIVEROCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_my_document, LAYOUT_ACTIVITYMYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_orc, LAYOUT_ACTIVITYORC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_setting_pwd, LAYOUT_ACTIVITYSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_sms, LAYOUT_ACTIVITYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_ticket_ocr, LAYOUT_ACTIVITYTICKETOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_to_pdf, LAYOUT_ACTIVITYTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_video_gift, LAYOUT_ACTIVITYVIDEOGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_web_kit, LAYOUT_ACTIVITYWEBKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.fragment_file_layout, LAYOUT_FRAGMENTFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.item_file_layout, LAYOUT_ITEMFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gartavan.scanning.R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  /**
   * Returns a new binding when the tag matches, throws on a missing or wrong tag, and returns null
   * when layoutId is not one of the layouts registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids come back as 0. For example, R.layout.item_vip yields 28, while any id
    // never put in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index leads to the tag check and the switch; otherwise the method returns
    // null straight away.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and then compared in whichever case matches.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is an error rather than a null result, so
      // the caller gets an exception for a view not set up as a binding root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: the tag must equal the exact string for that layout, suffix
      // _0 included, or an IllegalArgumentException reports the tag actually received. There is no
      // default case, but every positive value in the lookup has a matching case, so a registered
      // id always ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal accepts any tag type: a non-String tag fails the
          // comparison and reaches the exception below. Trace: R.layout.activity_about gives index
          // 1, and a tag of exactly "layout/activity_about_0" yields a new
          // ActivityAboutBindingImpl.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the tag names another layout, for example "layout/activity_login_0" on a
          // view bound as activity_about. The message includes the received tag to show the
          // mismatch.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKSCAN: {
          if ("layout/activity_bank_scan_0".equals(tag)) {
            return new ActivityBankScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATES: {
          if ("layout/activity_certificates_0".equals(tag)) {
            return new ActivityCertificatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYTICKETOCR: {
          if ("layout/activity_company_ticket_ocr_0".equals(tag)) {
            return new ActivityCompanyTicketOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_ticket_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERGO: {
          if ("layout/activity_driver_go_0".equals(tag)) {
            return new ActivityDriverGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEROCR: {
          if ("layout/activity_driver_ocr_0".equals(tag)) {
            return new ActivityDriverOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARD: {
          if ("layout/activity_idcard_0".equals(tag)) {
            return new ActivityIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOCUMENT: {
          if ("layout/activity_my_document_0".equals(tag)) {
            return new ActivityMyDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORC: {
          if ("layout/activity_orc_0".equals(tag)) {
            return new ActivityOrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPWD: {
          if ("layout/activity_setting_pwd_0".equals(tag)) {
            return new ActivitySettingPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMS: {
          if ("layout/activity_sms_0".equals(tag)) {
            return new ActivitySmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETOCR: {
          if ("layout/activity_ticket_ocr_0".equals(tag)) {
            return new ActivityTicketOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPDF: {
          if ("layout/activity_to_pdf_0".equals(tag)) {
            return new ActivityToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOGIFT: {
          if ("layout/activity_video_gift_0".equals(tag)) {
            return new ActivityVideoGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_gift is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_vip gives index 22 through the lookup, so this case runs, and
        // only the tag "layout/activity_vip_0" constructs the binding.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBKIT: {
          if ("layout/activity_web_kit_0".equals(tag)) {
            return new ActivityWebKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILELAYOUT: {
          if ("layout/fragment_file_layout_0".equals(tag)) {
            return new FragmentFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILELAYOUT: {
          if ("layout/item_file_layout_0".equals(tag)) {
            return new ItemFileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_layout is invalid. Received: " + tag);
        }
        // Index 28, the highest value stored in the lookup.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // registered index either returns a binding or throws above.
    return null;
  }

  /**
   * Overload that takes an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so the views[0] read below can never go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      // A registered layout whose first view lacks a tag throws, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload has no switch over the index, so every call that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_vip_0" to the R.layout id stored in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null has no entry and returns 0, the same value that signals an unknown tag, so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup needs an exact string match, so "layout/item_vip_1" or a tag without the
    // layout/ prefix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit and maps a miss to 0, so the method never returns null and never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 1 gives "data" but 3 or -1 gives null,
    // and that null is passed to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies further mappers for layouts outside this module. The list is built anew on each call,
   * so each call gets fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the adds is the list order the caller receives.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids, keyed by int and read by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 matches the three puts. The keys are 0, 1 and 2, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the name data binding uses for the id that covers every variable; 1
      // and 2 are the two variable names of this module.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Table from tag string to resource id for getLayoutId. It holds the same 28 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 28 is a hint only. HashMap rounds it up to a table of 32 and, with
     * the default load factor of 0.75, resizes after 24 entries, so filling all 28 causes one
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must match, character for character, the literal checked in the corresponding
      // getDataBinder case, or a tag accepted there would map back to 0 here.
      sKeys.put("layout/activity_about_0", com.gartavan.scanning.R.layout.activity_about);
      sKeys.put("layout/activity_bank_scan_0", com.gartavan.scanning.R.layout.activity_bank_scan);
      sKeys.put("layout/activity_certificates_0", com.gartavan.scanning.R.layout.activity_certificates);
      sKeys.put("layout/activity_company_ticket_ocr_0", com.gartavan.scanning.R.layout.activity_company_ticket_ocr);
      sKeys.put("layout/activity_driver_go_0", com.gartavan.scanning.R.layout.activity_driver_go);
      sKeys.put("layout/activity_driver_ocr_0", com.gartavan.scanning.R.layout.activity_driver_ocr);
      sKeys.put("layout/activity_feed_back_0", com.gartavan.scanning.R.layout.activity_feed_back);
      sKeys.put("layout/activity_idcard_0", com.gartavan.scanning.R.layout.activity_idcard);
      sKeys.put("layout/activity_login_0", com.gartavan.scanning.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.gartavan.scanning.R.layout.activity_main);
      sKeys.put("layout/activity_my_document_0", com.gartavan.scanning.R.layout.activity_my_document);
      sKeys.put("layout/activity_orc_0", com.gartavan.scanning.R.layout.activity_orc);
      sKeys.put("layout/activity_picture_0", com.gartavan.scanning.R.layout.activity_picture);
      sKeys.put("layout/activity_register_0", com.gartavan.scanning.R.layout.activity_register);
      sKeys.put("layout/activity_scan_result_0", com.gartavan.scanning.R.layout.activity_scan_result);
      sKeys.put("layout/activity_setting_pwd_0", com.gartavan.scanning.R.layout.activity_setting_pwd);
      sKeys.put("layout/activity_sms_0", com.gartavan.scanning.R.layout.activity_sms);
      sKeys.put("layout/activity_ticket_ocr_0", com.gartavan.scanning.R.layout.activity_ticket_ocr);
      sKeys.put("layout/activity_to_pdf_0", com.gartavan.scanning.R.layout.activity_to_pdf);
      sKeys.put("layout/activity_translate_0", com.gartavan.scanning.R.layout.activity_translate);
      sKeys.put("layout/activity_video_gift_0", com.gartavan.scanning.R.layout.activity_video_gift);
      sKeys.put("layout/activity_vip_0", com.gartavan.scanning.R.layout.activity_vip);
      sKeys.put("layout/activity_web_kit_0", com.gartavan.scanning.R.layout.activity_web_kit);
      sKeys.put("layout/activity_welcome_0", com.gartavan.scanning.R.layout.activity_welcome);
      sKeys.put("layout/fragment_file_layout_0", com.gartavan.scanning.R.layout.fragment_file_layout);
      sKeys.put("layout/fragment_home_layout_0", com.gartavan.scanning.R.layout.fragment_home_layout);
      sKeys.put("layout/item_file_layout_0", com.gartavan.scanning.R.layout.item_file_layout);
      // Last entry. A new layout needs its tag here as well as a case in getDataBinder and a put
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_vip_0", com.gartavan.scanning.R.layout.item_vip);
    }
  }
}
