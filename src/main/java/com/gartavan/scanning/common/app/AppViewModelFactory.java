/*
 * Process-wide ViewModel factory. getInstance lazily builds one shared instance, capturing the
 * Application and the repository that Injection returns at that moment. create compares the
 * requested class against a fixed chain and builds the first match, and most matches get that same
 * Application and repository. destroyInstance drops the instance, so the next getInstance builds a
 * new factory with a fresh repository lookup.
 */
package com.gartavan.scanning.common.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gartavan.scanning.logic.data.repositor.AASDataRepository;
import com.gartavan.scanning.moudle.MainViewModel;
import com.gartavan.scanning.moudle.aas.model.AasVM;
import com.gartavan.scanning.moudle.login.module.LoginVM;
import com.gartavan.scanning.moudle.main.model.FileVM;
import com.gartavan.scanning.moudle.main.model.HomeVM;
import com.gartavan.scanning.moudle.main.model.OrcViewModel;
import com.gartavan.scanning.moudle.main.model.PictureViewModel;
import com.gartavan.scanning.moudle.main.model.ToPdfViewModel;
import com.gartavan.scanning.moudle.ocr.model.CertificatesVM;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;
import com.gartavan.scanning.moudle.pwd.module.SettingPwdVM;
import com.gartavan.scanning.moudle.register.model.RegisterVM;
import com.gartavan.scanning.moudle.sms.module.SmsVM;
import com.gartavan.scanning.moudle.vip.module.VipViewModule;

/**
 * 自定制的ViewModelProvider.Factory
 * 可以实例化AndroidViewModel
 * 为所有ViewModel提供共用的参数
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the fully built factory visible to other threads once double-checked locking
     * publishes it. The field holds only the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final AASDataRepository mRepository;

    /**
     * The application argument only matters on the call that creates the instance; later calls
     * return the existing factory and ignore it.
     */
    public static AppViewModelFactory getInstance(Application application) {

        // The unlocked check is the fast path; the second check under the lock stops two threads
        // that both saw null from each building a factory.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.aasDataRe());
                }
            }
        }
        return INSTANCE;
    }

    /** 销毁该对象 */
    public static void destroyInstance() {
        // ViewModels already created keep the old repository; only factories obtained after this
        // point see a new one.
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, AASDataRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true when modelClass is a supertype of the listed class; asking
        // for ViewModel.class would match here and return a MainViewModel. The first match wins,
        // so order matters if listed classes are related.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            //noinspection unchecked
            return (T) new MainViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(HomeVM.class)) {
            return (T) new HomeVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(FileVM.class)) {
            return (T) new FileVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(AasVM.class)) {
            return (T) new AasVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(OcrDataVM.class)) {
            return (T) new OcrDataVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(VipViewModule.class)) {
            return (T) new VipViewModule(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(LoginVM.class)) {
            return (T) new LoginVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(RegisterVM.class)) {
            return (T) new RegisterVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SmsVM.class)) {
            return (T) new SmsVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(SettingPwdVM.class)) {
            return (T) new SettingPwdVM(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(PictureViewModel.class)) {
            // These three are built with no-argument constructors and get neither the Application
            // nor the repository.
            return (T) new PictureViewModel();
        }
        if (modelClass.isAssignableFrom(OrcViewModel.class)) {
            return (T) new OrcViewModel();
        }
        if (modelClass.isAssignableFrom(ToPdfViewModel.class)) {
            return (T) new ToPdfViewModel();
        }
        if (modelClass.isAssignableFrom(CertificatesVM.class)) {
            return (T) new CertificatesVM(mApplication, mRepository);
        }

        // Any ViewModel class not listed above fails here when a provider first asks for it.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
