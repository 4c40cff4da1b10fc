package unnamed;

public final class PulseComposables {
    public static final long HIGHLIGHT_YELLOW = vs0.c(4294961979L);

    public static final void drawPulsingWave(q22 canvasSize, ItemBounds bounds, zw2 modifier, int imageHeight,
            String description, zr1<? super Float, ? super Float, m45> onTap, vq0 composer, int changed,
            int defaults) {
        // A null canvasSize fails here, before any composer work starts.
        canvasSize.getClass();
        ys1 composerImpl = composer.n(-1761337143);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. Slot 0 is 0x7, slot 1 is 0x30/0x70, and so
        // on. Bit 0 is kept separate.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(canvasSize) : composerImpl.i(canvasSize)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is always forced to 0x180, so the passed modifier never enters the
        // change check.
        int flags = ((changed & 0x30) == 0 ? dirty | (composerImpl.i(bounds) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.g(imageHeight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.I(description) ? 16384 : 8192;
        }
        // Defaults bit 0x20 marks onTap as defaulted. Its slot is then forced to 0x30000, and the
        // handler becomes null below.
        int tapDefault = defaults & 0x20;
        zr1 tapHandler;
        if (tapDefault != 0) {
            flags |= 0x30000;
            tapHandler = onTap;
        } else if ((0x30000 & changed) == 0) {
            tapHandler = onTap;
            flags |= composerImpl.i(onTap) ? 131072 : 65536;
        } else {
            tapHandler = onTap;
        }
        zw2 usedModifier;
        // 74898 is 0x12492, the middle bit of each slot. The test is false only when bit 0 is
        // clear and every slot holds that pattern.
        if (composerImpl.z(flags & 1, (0x12493 & flags) != 74898)) {
            if (tapDefault != 0) {
                tapHandler = null;
            }
            s42.a pulse = y42.a(y42.b("onde", composerImpl, 0), 0.0F, 1.0F,
                    ql.a(ql.c(800, null, 6), lv3.Reverse, 4), "pulso", composerImpl, 29112, 0);
            float width = canvasSize.getWidth();
            int height = canvasSize.getHeight();
            // A height below 1 is treated as 1 so the aspect ratio stays finite.
            float aspectRatio = width / (height < 1 ? 1 : height);
            zw2.a companion = zw2.a.d;
            zw2 fillModifier = gg4.c(companion, 1.0F);
            ek0 content = fk0.b(2044498207,
                    new WaveContent(imageHeight, aspectRatio, description, canvasSize, tapHandler, bounds, pulse),
                    composerImpl);
            g10.a(fillModifier, b8.a.e, content, composerImpl, 3120, 4);
            // The restart below gets this companion value, not the caller's modifier. The modifier
            // is only passed through when the branch is skipped.
            usedModifier = companion;
        } else {
            composerImpl.s();
            usedModifier = modifier;
        }
        yr3 scope = composerImpl.W();
        if (scope != null) {
            // The restart keeps the caller's original changed and defaults, not the computed
            // flags.
            scope.d = new WaveRestart(canvasSize, bounds, usedModifier, imageHeight, description, tapHandler, changed,
                    defaults);
        }
    }

    public static final void showLocationHint(q22 canvasSize, ItemBounds bounds, String description, int imageHeight,
            zr1<? super Float, ? super Float, m45> onTap, vq0 composer, int changed, int defaults) {
        canvasSize.getClass();
        ys1 composerImpl = composer.n(-1143620705);
        c45 applier = composerImpl.a_4;
        int dirty = (composerImpl.I(canvasSize) ? 4 : 2) | changed | (composerImpl.i(bounds) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.I(description) ? 256 : 128;
        }
        // Defaults bit 8 marks imageHeight as defaulted. It becomes 420 inside the branch below.
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(imageHeight) ? 2048 : 1024;
        }
        int tapDefault = defaults & 0x10;
        int flags;
        zr1 tapHandler;
        if (tapDefault != 0) {
            flags = dirty | 0x6000;
            tapHandler = onTap;
        } else {
            tapHandler = onTap;
            flags = dirty | (composerImpl.i(onTap) ? 16384 : 8192);
        }
        if (composerImpl.z(flags & 1, (flags & 0x2493) != 9362)) {
            if (heightDefault != 0) {
                imageHeight = 420;
            }
            if (tapDefault != 0) {
                tapHandler = null;
            }
            zw2.a companion = zw2.a.d;
            zw2 fillModifier = gg4.c(companion, 1.0F);
            as.f spacing = new as.f(10.0F, new zr());
            gz.a start = b8.a.l;
            ng0 columnPolicy = lg0.a(spacing, start, composerImpl, 6);
            int compositeKey = Long.hashCode(composerImpl.T);
            ph3 locals = composerImpl.P();
            zw2 columnModifier = uq0.c(composerImpl, fillModifier);
            iq0.b.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            // This emit sequence repeats for the row and for the text column below. Each node sets
            // its policy, locals, key and modifier in the same order.
            composerImpl.p();
            boolean inserting = composerImpl.S;
            dc2 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composerImpl.j(nodeFactory);
            } else {
                composerImpl.y();
            }
            lm0 setMeasurePolicy = iq0.a.e;
            z10.d(composerImpl, setMeasurePolicy, columnPolicy);
            km0 setLocals = iq0.a.d;
            z10.d(composerImpl, setLocals, locals);
            Integer keyValue = compositeKey;
            mm0 setCompositeKey = iq0.a.f;
            z10.d(composerImpl, setCompositeKey, keyValue);
            z10.c(composerImpl);
            jm0 setModifier = iq0.a.c;
            z10.d(composerImpl, setModifier, columnModifier);
            // 0x7e is the canvasSize and bounds slots. They are handed to drawHighlightCrop
            // unchanged because both functions use the same layout for them.
            int boundsFlags = flags & 0x7e;
            // Flags are remapped into drawPulsingWave's layout. Description moves from 0x380 to
            // 0xe000 (shift by 6), and onTap from 0xe000 to 0x70000 (shift by 3). The canvasSize,
            // bounds and imageHeight bits (0x1c7e) stay where they are. Defaults 4 marks its
            // modifier as defaulted.
            drawPulsingWave(canvasSize, bounds, null, imageHeight, description, tapHandler, composerImpl,
                    flags << 3 & 0x70000 | (flags & 0x1c7e | flags << 6 & 0xe000), 4);
            // The highlight card is drawn only for non-null bounds, because drawHighlightCrop
            // rejects null bounds.
            if (bounds != null) {
                composerImpl.J(-1938664650);
                zw2 cardModifier = yj0.b(20.0F, gg4.c(companion, 1.0F), AppColors.accentColor, 10.0F);
                gz.b centerVertically = b8.a.k;
                e14 rowPolicy = c14.a(as.a, centerVertically, composerImpl, 48);
                int rowKey = Long.hashCode(composerImpl.T);
                ph3 rowLocals = composerImpl.P();
                zw2 rowModifier = uq0.c(composerImpl, cardModifier);
                if (applier == null) {
                    km.d();
                    throw null;
                }
                composerImpl.p();
                if (composerImpl.S) {
                    composerImpl.j(nodeFactory);
                } else {
                    composerImpl.y();
                }
                z10.d(composerImpl, setMeasurePolicy, rowPolicy);
                z10.d(composerImpl, setLocals, rowLocals);
                gv0.a(rowKey, composerImpl, setCompositeKey, composerImpl);
                z10.d(composerImpl, setModifier, rowModifier);
                drawHighlightCrop(canvasSize, bounds, null, 0, composerImpl, boundsFlags);
                hk1.c(composerImpl, gg4.l(companion, 14.0F));
                qc2 weight = new qc2(1.0F, true);
                ng0 textColumnPolicy = lg0.a(as.c, start, composerImpl, 0);
                int textColumnKey = Long.hashCode(composerImpl.T);
                ph3 textColumnLocals = composerImpl.P();
                zw2 textColumnModifier = uq0.c(composerImpl, weight);
                if (applier == null) {
                    km.d();
                    throw null;
                }
                composerImpl.p();
                if (composerImpl.S) {
                    composerImpl.j(nodeFactory);
                } else {
                    composerImpl.y();
                }
                z10.d(composerImpl, setMeasurePolicy, textColumnPolicy);
                z10.d(composerImpl, setLocals, textColumnLocals);
                gv0.a(textColumnKey, composerImpl, setCompositeKey, composerImpl);
                z10.d(composerImpl, setModifier, textColumnModifier);
                em4 typography = x35.a;
                dy4 titleStyle = ((v35) composerImpl.E(typography)).f;
                pp1 fontWeight = pp1.i;
                long textColor = AppColors.textColor;
                cx4.b("\u00c9 aqui", null, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composerImpl, 1572870, 0, 131002);
                cx4.b("O lugar est\u00e1 marcado em amarelo na foto.", null, textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ((v35) composerImpl.E(typography)).j, composerImpl, 6, 0, 131066);
                // These close the text column, then the row, then the group opened for this
                // branch, in that order.
                composerImpl.U(true);
                composerImpl.U(true);
                composerImpl.U(false);
            } else {
                composerImpl.J(-1938046727);
                composerImpl.U(false);
            }
            // Closes the outer column opened before drawPulsingWave.
            composerImpl.U(true);
        } else {
            composerImpl.s();
        }
        yr3 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new LocationHintRestart(canvasSize, bounds, description, imageHeight, tapHandler, changed,
                    defaults);
        }
    }

    public static final void drawHighlightCrop(q22 canvasSize, ItemBounds bounds, zw2 modifier, int size,
            vq0 composer, int changed) {
        canvasSize.getClass();
        // Unlike drawPulsingWave, null bounds are not allowed here.
        bounds.getClass();
        ys1 composerImpl = composer.n(-181892709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(canvasSize) : composerImpl.i(canvasSize)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xd80 forces the modifier and size slots, so neither argument affects the check.
        int flags = ((changed & 0x30) == 0 ? dirty | (composerImpl.i(bounds) ? 32 : 16) : dirty) | 0xd80;
        boolean matched = true;
        zw2 usedModifier;
        if (composerImpl.z(flags & 1, (flags & 0x493) != 1170)) {
            zw2.a companion = zw2.a.d;
            zw2 cropModifier = z0.b(w0.b(gg4.i(companion, 168.0F), dz3.a(20.0F)), kf0.b, ht3.a);
            Object semantics = composerImpl.e();
            Object empty = vq0.a.a;
            if (semantics == empty) {
                semantics = new DefaultLambdas((byte) 1);
                composerImpl.B(semantics);
            }
            zw2 semanticsModifier = t94.a(cropModifier, false, (lr1) semantics);
            // When the slot reads 4, the draw block is rebuilt. When bit 8 is set, it is rebuilt
            // only if the second check also passes.
            boolean canvasChanged = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composerImpl.i(canvasSize))
                    ? false
                    : matched;
            boolean invalid = composerImpl.i(bounds) | canvasChanged;
            Object drawBlock = composerImpl.e();
            // A new HighlightDrawer is cached whenever bounds or canvas change, or when nothing is
            // cached yet. Otherwise the cached one is reused.
            if (invalid || drawBlock == empty) {
                drawBlock = new HighlightDrawer(canvasSize, bounds);
                composerImpl.B(drawBlock);
            }
            yd3.h(0, composerImpl, (lr1) drawBlock, semanticsModifier);
            // Size is overwritten to match the 168 used for the crop above, so the restart always
            // passes 168.
            size = 168;
            usedModifier = companion;
        } else {
            composerImpl.s();
            usedModifier = modifier;
        }
        yr3 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new HighlightRestart(canvasSize, bounds, usedModifier, size, changed);
        }
    }

    public static final void showListenButton(GuideItem item, boolean isInsideList, jr1<m45> onListen, vq0 composer,
            int changed) {
        onListen.getClass();
        ys1 composerImpl = composer.n(-305943377);
        int flags = (composerImpl.i(item) ? 4 : 2) | changed | (composerImpl.c(isInsideList) ? 32 : 16)
                | (composerImpl.i(onListen) ? 256 : 128);
        if (composerImpl.z(flags & 1, (flags & 0x93) != 146)) {
            ItemBounds itemBounds = item.bounds;
            int hasBounds;
            // Bounds count only when they are non-null and isValid. This chooses both the icon and
            // whether it has a description.
            if (itemBounds != null && itemBounds.isValid()) {
                hasBounds = 1;
            } else {
                hasBounds = 0;
            }
            zw2.a companion = zw2.a.d;
            zw2 cardModifier = z0.b(w0.b(gg4.g(gg4.c(companion, 1.0F), 64.0F, 0.0F, 2), dz3.a(18.0F)),
                    isInsideList ? AppColors.selectedBackground : AppColors.cardBackground, ht3.a);
            // The click lambda is rebuilt only when the onListen slot reads exactly 256.
            int listenerChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object clickAction = composerImpl.e();
            if (listenerChanged != 0 || clickAction == vq0.a.a) {
                clickAction = new CallbackLambdas(onListen, (byte) 3);
                composerImpl.B(clickAction);
            }
            zw2 rowModifier = gf3.i(ae0.b(cardModifier, false, "Ouvir a resposta", null, (jr1) clickAction, 13),
                    14.0F, 10.0F);
            gz.b centerVertically = b8.a.k;
            e14 rowPolicy = c14.a(as.a, centerVertically, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.T);
            ph3 locals = composerImpl.P();
            zw2 materialized = uq0.c(composerImpl, rowModifier);
            iq0.b.getClass();
            c45 applier = composerImpl.a_4;
            String noDescription = null;
            if (applier == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(androidx.compose.ui.node.e.V);
            } else {
                composerImpl.y();
            }
            z10.d(composerImpl, iq0.a.e, rowPolicy);
            z10.d(composerImpl, iq0.a.d, locals);
            Integer keyValue = compositeKey;
            z10.d(composerImpl, iq0.a.f, keyValue);
            z10.c(composerImpl);
            z10.d(composerImpl, iq0.a.c, materialized);
            pf3 icon = tf3.a(hasBounds != 0 ? 2131165329 : 2131165346, composerImpl, 0);
            // Without bounds, the icon has no content description.
            String iconDescription = hasBounds != 0 ? "Mostra na foto" : noDescription;
            long tint = AppColors.iconTint;
            l22.a(icon, iconDescription, gg4.i(companion, 32.0F), tint, composerImpl, 392, 0);
            hk1.c(composerImpl, gg4.l(companion, 12.0F));
            String text = item.text;
            dy4 style = ((v35) composerImpl.E(x35.a)).h;
            long textColor = AppColors.textColor;
            cx4.b(text, new qc2(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 131064);
            // The check mark is added only for confirmed items. Both branches open and close their
            // own group, so the slot structure stays balanced.
            if (item.review.isConfirmed()) {
                composerImpl.J(1961748618);
                hk1.c(composerImpl, gg4.l(companion, 8.0F));
                pf3 checkIcon = tf3.a(2131165303, composerImpl, 0);
                long checkTint = AppColors.checkTint;
                l22.a(checkIcon, "Conferida por voc\u00ea", gg4.i(companion, 26.0F), checkTint, composerImpl, 440, 0);
                composerImpl.U(false);
            } else {
                composerImpl.J(1961945623);
                composerImpl.U(false);
            }
            composerImpl.U(true);
        } else {
            composerImpl.s();
        }
        yr3 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ListenButtonRestart(item, isInsideList, onListen, changed);
        }
    }

    public static final void showStatusChip(StatusModel.Phase stage, jr1<m45> onRetry, jr1<m45> onCancel,
            vq0 composer, int changed, int defaults) {
        ys1 composerImpl = composer.n(242538018);
        int dirty;
        if ((changed & 6) == 0) {
            // Stage is compared by ordinal, not by identity.
            dirty = changed | (composerImpl.g(stage.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Defaults bits 2 and 4 mark retry and cancel as defaulted. Both become null inside the
        // branch.
        int retryDefault = defaults & 2;
        int retryFlags;
        jr1<m45> retryAction;
        if (retryDefault != 0) {
            retryFlags = dirty | 0x30;
            retryAction = onRetry;
        } else {
            retryAction = onRetry;
            retryFlags = dirty | (composerImpl.i(onRetry) ? 32 : 16);
        }
        int cancelDefault = defaults & 4;
        int flags;
        jr1<m45> cancelAction;
        if (cancelDefault != 0) {
            flags = retryFlags | 0x180;
            cancelAction = onCancel;
        } else {
            cancelAction = onCancel;
            flags = retryFlags | (composerImpl.i(onCancel) ? 256 : 128);
        }
        if (composerImpl.z(flags & 1, (flags & 0x93) != 146)) {
            if (retryDefault != 0) {
                retryAction = null;
            }
            if (cancelDefault != 0) {
                cancelAction = null;
            }
            StatusModel.Phase identifying = StatusModel.Phase.IDENTIFYING;
            StatusModel.Phase saving = StatusModel.Phase.SAVING;
            int busy;
            // Identifying, saving, learning and voice count as busy. They show a progress
            // indicator instead of an icon.
            if (stage != identifying && stage != saving && stage != StatusModel.Phase.LEARNING
                    && stage != StatusModel.Phase.VOICE) {
                busy = 0;
            } else {
                busy = 1;
            }
            int ordinal = stage.ordinal();
            // Colors depend on enum order: ordinal 4 uses the accent color, 5 the notice
            // background, and anything else the chip background. Reordering Phase changes these
            // colors.
            long background = ordinal != 4
                    ? ordinal != 5 ? AppColors.chipBackground : AppColors.noticeBackground
                    : AppColors.accentColor;
            zw2.a companion = zw2.a.d;
            zw2 chipModifier = gf3.i(z0.b(gg4.c(companion, 1.0F), background, dz3.a(18.0F)), 14.0F, 10.0F);
            int stageChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object semantics = composerImpl.e();
            if (stageChanged != 0 || semantics == vq0.a.a) {
                semantics = new SemanticsLambdas(stage, (byte) 2);
                composerImpl.B(semantics);
            }
            zw2 semanticsModifier = t94.a(chipModifier, true, (lr1) semantics);
            gz.b centerVertically = b8.a.k;
            e14 rowPolicy = c14.a(as.a, centerVertically, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.T);
            ph3 locals = composerImpl.P();
            zw2 materialized = uq0.c(composerImpl, semanticsModifier);
            iq0.b.getClass();
            if (composerImpl.a_4 == null) {
                km.d();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.S) {
                composerImpl.j(androidx.compose.ui.node.e.V);
            } else {
                composerImpl.y();
            }
            z10.d(composerImpl, iq0.a.e, rowPolicy);
            z10.d(composerImpl, iq0.a.d, locals);
            Integer keyValue = compositeKey;
            z10.d(composerImpl, iq0.a.f, keyValue);
            z10.c(composerImpl);
            z10.d(composerImpl, iq0.a.c, materialized);
            if (busy != 0) {
                composerImpl.J(1344874485);
                wo3.a(gg4.i(companion, 30.0F), AppColors.progressColor, 4.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.U(false);
            } else {
                composerImpl.J(1345008684);
                // Offline gets its own icon. Every other idle phase shares one.
                pf3 icon = tf3.a(stage == StatusModel.Phase.OFFLINE ? 2131165336 : 2131165352, composerImpl, 0);
                long iconColor = AppColors.textColor;
                l22.a(icon, null, gg4.i(companion, 30.0F), iconColor, composerImpl, 440, 0);
                composerImpl.U(false);
            }
            hk1.c(composerImpl, gg4.l(companion, 12.0F));
            String label = stage.label;
            dy4 style = ((v35) composerImpl.E(x35.a)).h;
            long textColor = AppColors.textColor;
            cx4.b(label, new qc2(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 131064);
            // Retry appears only while busy and not saving, and only when a handler was given.
            if (busy != 0 && retryAction != null && stage != saving) {
                composerImpl.J(1345496593);
                // Shifting right by 3 moves the retry slot (0x70) down to 0xe for the button call.
                g40.c(retryAction, null, false, null, null, null, StatusButtonContents.busyButtonContent,
                        composerImpl, flags >> 3 & 0xe | 0x30000000, 510);
                composerImpl.U(false);
            } else {
                composerImpl.J(1345607108);
                composerImpl.U(false);
            }
            // Cancel appears only when idle. Retry and cancel are never shown together.
            if (busy == 0 && cancelAction != null) {
                composerImpl.J(1345649609);
                // Shifting right by 6 moves the cancel slot (0x380) down to 0xe.
                g40.c(cancelAction, null, false, null, null, null, StatusButtonContents.idleButtonContent,
                        composerImpl, flags >> 6 & 0xe | 0x30000000, 510);
                composerImpl.U(false);
            } else {
                composerImpl.J(1345767812);
                composerImpl.U(false);
            }
            composerImpl.U(true);
        } else {
            composerImpl.s();
        }
        yr3 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new StatusChipRestart(stage, retryAction, cancelAction, changed, defaults);
        }
    }

    public static final q22 rememberPulseState(MainViewModel viewModel, long screenId, int scale, long refreshKey,
            vq0 composer, int changed, int defaults) {
        viewModel.getClass();
        boolean matched = true;
        // Defaults 4, 8 and 0x10 select scale 1, key 0 and enabled false. Enabled is true whenever
        // 0x10 is not set.
        if ((defaults & 4) != 0) {
            scale = 1;
        }
        long key = (defaults & 8) != 0 ? 0L : refreshKey;
        boolean enabled;
        if ((defaults & 0x10) != 0) {
            enabled = false;
        } else {
            enabled = true;
        }
        // The key is part of keys but not of the invalid check below. A new refreshKey alone
        // reuses the cached loader.
        Object[] keys = {screenId, scale, key, enabled};
        boolean enabledChanged = ((0xe000 & changed ^ 0x6000) <= 16384 || !composer.c(enabled))
                && (changed & 0x6000) != 16384 ? false : matched;
        boolean invalid = composer.i(viewModel) | enabledChanged | composer.h(screenId) | composer.g(scale);
        Object producer = composer.e();
        if (invalid || producer == vq0.a.a) {
            BitmapLoader loader = new BitmapLoader(enabled, viewModel, screenId, scale, null);
            composer.B(loader);
            producer = loader;
        }
        return (q22) i40.p(null, keys, (zr1) producer, composer).getValue();
    }
}
