/*
 * Sets up an EditText through the inner class a. It attaches an EmojiTextWatcher as a text-changed
 * listener and installs one shared CustomEditableFactory as the EditText's editable factory.
 */
package unnamed;

import android.widget.EditText;

public final class xd1 {
    public final a a;

    public xd1(EditText editText) {
        this.a = new a(editText);
    }

    public static class b {
    }

    public static final class a extends b {
        public final EditText a;
        public final EmojiTextWatcher b;

        public a(EditText editText) {
            this.a = editText;
            this.b = new EmojiTextWatcher(editText);
            editText.addTextChangedListener(this.b);
            // The shared factory is created lazily with double-checked locking on
            // CustomEditableFactory.lock, so concurrent first uses build only one instance.
            if (CustomEditableFactory.instance == null) {
                synchronized (CustomEditableFactory.lock) {
                    if (CustomEditableFactory.instance == null) {
                        CustomEditableFactory factory = new CustomEditableFactory();
                        try {
                            // The class is looked up without being initialized. If it cannot be
                            // loaded, the factory is still published with editableClass unset.
                            CustomEditableFactory.editableClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, CustomEditableFactory.class.getClassLoader());
                        } catch (Throwable th) {
                            // left unset when the class cannot be loaded
                        }
                        CustomEditableFactory.instance = factory;
                    }
                }
            }
            editText.setEditableFactory(CustomEditableFactory.instance);
        }
    }
}
