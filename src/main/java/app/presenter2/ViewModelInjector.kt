/*
 * Gives an implementer a default way to receive dependencies. injectAll builds a train component
 * from the service routed at "/train/serviceInit" and passes it to inject, then hands over a
 * ViewModelProvider if one is given. injectViewModel resolves the ViewModel class from the
 * implementer's generic superclass.
 */
package app.presenter2

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.viewmodel.BaseViewModel
import com.evdevex.zhuike.train.base.InitService
import com.evdevex.zhuike.train.di.TrainComponent
import com.evdevex.zhuike.train.di.TrainInjector
import com.evdevex.zhuike.train.di.TrainModule
import java.lang.reflect.ParameterizedType

/**
 * 实现类的父类需声明 ViewModel 的泛型参数，以便通过反射拿到 ViewModel Class
 */
interface ViewModelInjector<VM : BaseViewModel> {

    /**
     * 传入用于依赖注入的 Dagger 组件
     */
    fun inject(injector: TrainInjector)

    /**
     * 将从 ViewModelProvider 中得到的 ViewModel 注入当前的目标类中
     */
    fun setViewModel(viewModel: VM)

    /**
     * 传入用于获取 ViewModel 的 [ViewModelProvider]
     */
    fun setViewModelStore(viewModelStore: ViewModelProvider)

    /**
     * Dagger 依赖注入
     *
     * @param viewModelProvider 返回用于获取 ViewModel 的 [ViewModelProvider]，返回 null 时不设置
     */
    fun injectAll(viewModelProvider: () -> ViewModelProvider?) {
        inject(createTrainComponent())

        // The lambda is invoked only after inject returns, so it can use anything inject has set.
        val viewModelStore = viewModelProvider()
        if (viewModelStore != null) {
            setViewModelStore(viewModelStore)
        }
    }

    /**
     * ViewModel 依赖注入
     */
    fun injectViewModel(viewModelProvider: ViewModelProvider) {
        val superClass = javaClass.genericSuperclass
        // For example, a class extending Base<LoginViewModel> yields LoginViewModel's Class at
        // index 0. A superclass without type arguments makes the cast throw ClassCastException.
        val type = (superClass as ParameterizedType).actualTypeArguments[0]
        val viewModel: VM = viewModelProvider[type as Class<VM>]
        setViewModel(viewModel)
    }

    /**
     * 构造 DI 组件实例
     */
    private fun createTrainComponent(): TrainInjector {
        val initService =
            ARouter.getInstance().build("/train/serviceInit").navigation() as InitService

        // The components are read from the service here, so its init must already have built them.
        return TrainComponent.newBuilder()
            .trainModule(TrainModule())
            .applicationModule(initService.appService)
            .networkModule(initService.dataService)
            .build()
    }

}
