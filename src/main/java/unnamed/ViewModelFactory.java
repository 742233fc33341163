/*
 * Builds view models by mode alone, without consulting the requested class: 0 gives a
 * StatefulViewModel constructed with true, and 1 gives a SimpleViewModel. For other modes,
 * creating from a Class throws UnsupportedOperationException. Creating from a ModelClassRef with
 * extras returns an ExtrasViewModel instead.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelCreator {
    public final byte mode;

    public ViewModelFactory(byte mode) {
        this.mode = mode;
    }
    @Override
    public final ViewModelBase create(Class modelClass, CreationData extras) {
        switch (mode) {
            case 0:
            case 1:
                return create(modelClass);
            default:
        }
        // For modes other than 0 and 1, this call throws UnsupportedOperationException.
        create(modelClass);
        throw null;
    }

    @Override
    public final ViewModelBase create(Class modelClass) {
        switch (mode) {
            case 0:
                return new StatefulViewModel(true);
            case 1:
                return new SimpleViewModel();
            default:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }

    @Override
    public final ViewModelBase create(ModelClassRef modelClass, CreationData extras) {
        switch (mode) {
            case 0:
            case 1:
                // Modes 0 and 1 delegate to the Class-based overload, passing the ref's javaClass.
                return create(modelClass.javaClass, extras);
            default:
        }
        return new ExtrasViewModel();
    }
}
