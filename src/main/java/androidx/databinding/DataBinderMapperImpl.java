package androidx.databinding;

/** Normally generated: DataBindingUtil instantiates this class by name in its static initializer. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.health.patient.main.AppDataBinderMapper());
    }
}
