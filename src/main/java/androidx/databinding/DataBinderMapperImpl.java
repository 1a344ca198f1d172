package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks for every layout: the marketing module's mapper and,
 * through its collectDependencies, every module it builds on. Each module's mapper is added by its
 * package name, so the app still binds the layouts of the others while one module is left out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.evdevex.zhuike.marketing");
        addMapper("com.evdevex.zhuike.account");
        addMapper("com.evdevex.zhuike.base");
        addMapper("com.evdevex.zhuike.train");
        addMapper("com.evdevex.zhuike.temp_account");
        addMapper("com.evdevex.chatlibrary");
        addMapper("com.evdevex.library");
        addMapper("com.garrobex.trimmer");
    }
}
