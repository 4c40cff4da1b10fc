package unnamed;

public final class GuideScreenKt {
    /**
     * With no copied message, shows instructions and a read button. Otherwise it shows the
     * message, a listen or busy button, and save and paste-another buttons.
     */
    public static final void GuideScreen(MainViewModel viewModel, vq0 composer, int i) {
        AppContainer container = viewModel.container;
        ys composer2 = composer.n(-1888370777);
        // Combines the caller's flags with whether viewModel changed. When nothing changed, the
        // body is skipped and composer2.s() runs instead.
        int createTime = i | (composer2.i(viewModel) ? 4 : 2);
        if (composer2.z(createTime & 1, (createTime & 3) != 2)) {
            MainViewModel.CopiedMessage value = (MainViewModel.CopiedMessage) viewModel.copiedMessage.getValue();
            ll4 collectAsStateWithLifecycle = lo0.d(container.pipeline().processing, composer2);
            ll4 collectAsStateWithLifecycle2 = lo0.d(container.voiceEngine().speaking, composer2);
            // Either processing or speaking counts as busy, and busy swaps the listen button for
            // BusyButton.
            boolean busy = ((Boolean) collectAsStateWithLifecycle.getValue()).booleanValue() || ((Boolean) collectAsStateWithLifecycle2.getValue()).booleanValue();

            ng0 layout = lg0.a(as.c, b8.a.l, composer2, 0);
            int id = Long.hashCode(composer2.T);
            ph3 componentState = composer2.P();
            zw2 modifier = uq0.c(composer2, gg4.c);
            iq0.b.getClass();
            dc2 instance = androidx.compose.ui.node.e.V;
            // Every layout node here follows the same order: check the applier, create with
            // instance when inserting or reuse otherwise, then set layout, state, hash and
            // modifier.
            if (composer2.a_4 == null) {
                km.d();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.j(instance);
            } else {
                composer2.y();
            }
            z10.d(composer2, iq0.a.e, layout);
            z10.d(composer2, iq0.a.d, componentState);
            z10.d(composer2, iq0.a.f, id);
            z10.c(composer2);
            z10.d(composer2, iq0.a.c, modifier);

            // The callback is kept in the composer slot and rebuilt only when viewModel changed or
            // the slot is still empty, so recompositions reuse the same object.
            boolean copyChanged = (createTime & 14) == 4 || composer2.i(viewModel);

            Object callback = composer2.e();
            if (copyChanged || callback == vq0.a.a) {
                callback = new CopyMessageAction(viewModel, (byte) 0);
                composer2.B(callback);
            }
            jr1 action = (jr1) callback;
            ComponentsKt.TopBar("Mensagem copiada", null, action, composer2, 54, 0);
            zw2 modifier2 = gf3.h(z54.c(new qc2(1.0f, true), z54.b(composer2)), 16.0f);

            ng0 layout2 = lg0.a(new as.f(12.0f, new zr()), b8.a.l, composer2, 6);
            int id2 = Long.hashCode(composer2.T);
            ph3 componentState2 = composer2.P();
            zw2 modifier3 = uq0.c(composer2, modifier2);
            if (composer2.a_4 == null) {
                km.d();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.j(instance);
            } else {
                composer2.y();
            }
            z10.d(composer2, iq0.a.e, layout2);
            z10.d(composer2, iq0.a.d, componentState2);
            ComposeOutlines.setHash(id2, composer2, iq0.a.f, composer2);
            z10.d(composer2, iq0.a.c, modifier3);

            // Each J(key) opens a group that U(false) closes. The distinct keys keep the two
            // branches from sharing slots when value switches.
            if (value == null) {
                composer2.J(-1930308378);
                ComponentsKt.InfoText("Para ouvir uma mensagem antiga: abra o WhatsApp, segure o dedo na mensagem, toque em Copiar e volte aqui.", 0, 0, composer2, 6, 6);

                Integer icon = 2131165305;
                boolean readChanged = (createTime & 14) == 4 || composer2.i(viewModel);

                Object read = composer2.e();
                if (readChanged || read == vq0.a.a) {
                    read = new ReadCopiedAction(viewModel, (byte) 0);
                    composer2.B(read);
                }
                jr1 action2 = (jr1) read;
                ComponentsKt.WideButton("Ler mensagem copiada", icon, action2, null, AppColors.accent, 0, "Toque depois de copiar", 104, null, false, composer2, 14155782, 808);
                composer2.U(false);
            }
            else {
                composer2.J(-1929919979);

                String body = value.sender;
                // Separate keys for a null and a present sender keep the group structure balanced
                // either way.
                if (body == null) {
                    composer2.J(-1929902589);
                }
                else {
                    composer2.J(-1929902588);
                    ComponentsKt.InfoText(body, AppColors.subtle, 0, composer2, 0, 4);
                    m45 unit = m45.a;
                }
                composer2.U(false);

                dy4 style = dy4.a(((v35) composer2.E(x35.a)).j, 0, ComponentsKt.fontSize(22.0f, 0, composer2, 2), null, null, 0, 0, null, null, 16777213);
                cx4.b(value.text, SharedOutlines.decorate(20.0f, gg4.c(zw2.a.d, 1.0f), AppColors.messageSurface, 16.0f), AppColors.messageText, 0, null, 0, null, 0, 0, false, 0, 0, null, style, composer2, 0, 0, 131064);
                composer2.U(false);
            }
            // Closes the column node opened for modifier2.
            composer2.U(true);
            if (value != null) {
                composer2.J(724367573);
                zw2 modifier4 = gf3.i(z0.b(gg4.c(zw2.a.d, 1.0f), AppColors.panel, ht3.a), 16.0f, 10.0f);

                ng0 layout3 = lg0.a(new as.f(10.0f, new zr()), b8.a.l, composer2, 6);
                int id3 = Long.hashCode(composer2.T);
                ph3 componentState3 = composer2.P();
                zw2 modifier6 = uq0.c(composer2, modifier4);
                if (composer2.a_4 == null) {
                    km.d();
                    throw null;
                }
                composer2.p();
                if (composer2.S) {
                    composer2.j(instance);
                } else {
                    composer2.y();
                }
                z10.d(composer2, iq0.a.e, layout3);
                z10.d(composer2, iq0.a.d, componentState3);
                ComposeOutlines.setHash(id3, composer2, iq0.a.f, composer2);
                z10.d(composer2, iq0.a.c, modifier6);

                // Both branches open and close their own keyed group, so toggling busy replaces
                // the button cleanly.
                if (busy) {
                    composer2.J(828809377);
                    boolean listenChanged = (createTime & 14) == 4 || composer2.i(viewModel);
                    Object listenData = composer2.e();
                    if (listenChanged || listenData == vq0.a.a) {
                        listenData = new ClickAction(viewModel, (byte) 1);
                        composer2.B(listenData);
                    }
                    ComponentsKt.BusyButton((jr1) listenData, null, null, composer2, 0, 6);
                    composer2.U(false);
                }
                else {
                    composer2.J(828811210);
                    Integer res = 2131165346;
                    boolean listenChanged2 = (createTime & 14) == 4 || composer2.i(viewModel);
                    Object listenData2 = composer2.e();
                    if (listenChanged2 || listenData2 == vq0.a.a) {
                        listenData2 = new ListenAction(viewModel, (byte) 1);
                        composer2.B(listenData2);
                    }
                    ComponentsKt.WideButton("Ouvir", res, (jr1) listenData2, null, AppColors.highlight, 0, null, 88, null, false, composer2, 12582918, 872);
                    composer2.U(false);
                }

                e14 row = c14.a(new as.f(10.0f, new zr()), b8.a.j, composer2, 6);

                int id4 = Long.hashCode(composer2.T);
                ph3 componentState4 = composer2.P();
                zw2 modifier8 = uq0.c(composer2, zw2.a.d);
                if (composer2.a_4 == null) {
                    km.d();
                    throw null;
                }
                composer2.p();
                if (composer2.S) {
                    composer2.j(instance);
                } else {
                    composer2.y();
                }
                z10.d(composer2, iq0.a.e, row);
                z10.d(composer2, iq0.a.d, componentState4);
                ComposeOutlines.setHash(id4, composer2, iq0.a.f, composer2);
                z10.d(composer2, iq0.a.c, modifier8);

                boolean saved = value.savedEntry != null;

                String saveText = "Guardar";
                // Saved takes priority over saving; otherwise the label stays "Guardar".
                if (saved) {
                    saveText = "Guardado";
                }
                else if (value.saving) {
                    saveText = "Guardando…";
                }

                int saveIcon = saved ? 2131165303 : 2131165344;
                // Also rebuilt when saved flips, because SaveAction captures that value.
                boolean saveChanged = composer2.c(saved) | ((createTime & 14) == 4 || composer2.i(viewModel));
                Object saveData = composer2.e();
                if (saveChanged || saveData == vq0.a.a) {
                    saveData = new SaveAction(viewModel, saved);
                    composer2.B(saveData);
                }
                jr1 saveClick = (jr1) saveData;

                if (1.0f <= 0.0) {
                    c52.a("invalid weight; must be greater than zero");
                }
                zw2 saveModifier = new qc2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                ComponentsKt.WeightedButton(saveText, saveIcon, saveClick, saveModifier, saved ? AppColors.success : AppColors.action, 0, 0, null, composer2, 0, 224);

                boolean addChanged = (createTime & 14) == 4 || composer2.i(viewModel);

                Object addData = composer2.e();
                if (addChanged || addData == vq0.a.a) {
                    addData = new AddAnotherAction(viewModel, (byte) 0);
                    composer2.B(addData);
                }
                jr1 addClick = (jr1) addData;
                if (1.0f <= 0.0) {
                    c52.a("invalid weight; must be greater than zero");
                }

                zw2 addModifier = new qc2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);

                String addContentDescription = "Ler outra mensagem copiada";
                ComponentsKt.WeightedButton("Colar outra", 2131165305, addClick, addModifier, AppColors.accent, 0, 0, addContentDescription, composer2, 12582918, 96);
                // Closes the row node, then the panel node, then the group keyed 724367573.
                composer2.U(true);
                composer2.U(true);
                composer2.U(false);
            }
            else {
                composer2.J(725532305);
                composer2.U(false);
            }
            // Closes the outer column node.
            composer2.U(true);
        }
        else {
            composer2.s();
        }
        // Registers how to rerun this function with the same viewModel and flags when the scope
        // recomposes.
        yr3 scope = composer2.W();
        if (scope != null) {
            scope.d = new GuideScreenUpdate(viewModel, i);
        }
    }
}
