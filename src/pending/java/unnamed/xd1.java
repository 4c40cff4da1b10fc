package unnamed;

public final class xd1 {
    public final a a;

    public xd1(pp editText) {
        this.a = new a(editText);
    }

    public static class b {
    }

    public static final class a extends b {
        public final pp a;
        public final ee1 b;

        public a(pp editText) {
            this.a = editText;
            this.b = new ee1(editText);
            editText.addTextChangedListener(this.b);
            // Double-checked creation under the yd1.a lock, so every field shares one factory and
            // yd1.b is published only after the class lookup.
            if (yd1.b == null) {
                synchronized (yd1.a) {
                    if (yd1.b == null) {
                        yd1 factory = new yd1();
                        try {
                            // Passing false loads the class without running its static
                            // initializers.
                            yd1.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, yd1.class.getClassLoader());
                        } catch (Throwable th) {
                            // left unset when the class cannot be loaded
                        }
                        yd1.b = factory;
                    }
                }
            }
            editText.setEditableFactory(yd1.b);
        }
    }
}
