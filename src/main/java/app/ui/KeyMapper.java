/*
 * Translates an Android KeyEvent into a SheetLambda action, or null when no binding applies. Each
 * lookup classifies the event with KeyState.keyType and converts its key code through
 * ClickHandling.fromKeyCode. It then tests the code against KeyAction constants in a fixed order,
 * and the first match wins. Kind 0 is a base table for key types 0, 2, 8 and 10. Any other kind
 * adds bindings for types 1, 9 and 12 and for word and paragraph moves, then falls back to the
 * KeyMapper held by KeyState.holder, so its result depends on which mapper that holder keeps.
 */
package app.ui;

import android.view.KeyEvent;

import app.keyinput.ClickHandling;
import app.keyinput.KeyAction;
import app.keymap.KeyHolder;

public final class KeyMapper {
    /**
     * 0 selects the base table; every other value selects the layered table with its fallback.
     */
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null when nothing matches in the selected table and, for non-zero kinds, in the
     * fallback mapper as well.
     */
    public final SheetLambda mapKeyEvent(KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                int keyType = KeyState.keyType(keyEvent);
                // REDO, COPY, CUT and PASTE sit in locals because several branches share them.
                SheetLambda sheetLambda = SheetLambda.REDO;
                // Type 10 is handled at the end of this branch: only KEY_UNDO matches there, and
                // it yields REDO rather than UNDO.
                if (keyType != 10) {
                    SheetLambda sheetLambda3 = SheetLambda.COPY;
                    SheetLambda sheetLambda4 = SheetLambda.CUT;
                    SheetLambda sheetLambda5 = SheetLambda.PASTE;
                    if (keyType == 2) {
                        long fromKeyCode3 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                        // Under type 2, KEY_COPY_SHORTCUT and both insert keys give COPY.
                        if (KeyAction.matches(fromKeyCode3, KeyAction.KEY_COPY_SHORTCUT) || KeyAction.matches(fromKeyCode3, KeyAction.KEY_INSERT) || KeyAction.matches(fromKeyCode3, KeyAction.KEY_INSERT_ALT)) {
                            return sheetLambda3;
                        }
                        // A paste-shortcut match skips the remaining checks and falls through to
                        // the shared PASTE return after the branches.
                        if (!KeyAction.matches(fromKeyCode3, KeyAction.KEY_PASTE_SHORTCUT)) {
                            if (KeyAction.matches(fromKeyCode3, KeyAction.KEY_CUT_SHORTCUT)) {
                                return sheetLambda4;
                            }
                            if (KeyAction.matches(fromKeyCode3, KeyAction.KEY_SELECT_ALL)) {
                                return SheetLambda.SELECT_ALL;
                            }
                            // Under type 2, KEY_REDO gives REDO and KEY_UNDO gives UNDO; keys
                            // matching nothing here give null.
                            if (KeyAction.matches(fromKeyCode3, KeyAction.KEY_REDO)) {
                                return sheetLambda;
                            }
                            if (KeyAction.matches(fromKeyCode3, KeyAction.KEY_UNDO)) {
                                return SheetLambda.UNDO;
                            }
                            return null;
                        }
                    } else if (keyType == 8) {
                        // Type 8 maps the same movement keys as type 0 to their SELECT_ variants.
                        // For example, KEY_LEFT gives LEFT_CHAR under type 0 but SELECT_LEFT_CHAR
                        // here.
                        long fromKeyCode2 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_LEFT) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_LEFT_ALT)) {
                            return SheetLambda.SELECT_LEFT_CHAR;
                        }
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_RIGHT) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_RIGHT_ALT)) {
                            return SheetLambda.SELECT_RIGHT_CHAR;
                        }
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_UP) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_UP_ALT)) {
                            return SheetLambda.SELECT_UP;
                        }
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_DOWN) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_DOWN_ALT)) {
                            return SheetLambda.SELECT_DOWN;
                        }
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_PAGE_UP) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_PAGE_UP_ALT)) {
                            return SheetLambda.SELECT_PAGE_UP;
                        }
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_PAGE_DOWN) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_PAGE_DOWN_ALT)) {
                            return SheetLambda.SELECT_PAGE_DOWN;
                        }
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_LINE_START) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_LINE_START_ALT)) {
                            return SheetLambda.SELECT_LINE_START;
                        }
                        if (KeyAction.matches(fromKeyCode2, KeyAction.KEY_LINE_END) || KeyAction.matches(fromKeyCode2, KeyAction.KEY_LINE_END_ALT)) {
                            return SheetLambda.SELECT_LINE_END;
                        }
                        // Both insert keys fall through to PASTE under type 8, whereas under type
                        // 2 they give COPY.
                        if (!KeyAction.matches(fromKeyCode2, KeyAction.KEY_INSERT) && !KeyAction.matches(fromKeyCode2, KeyAction.KEY_INSERT_ALT)) {
                            return null;
                        }
                    } else {
                        // Types other than 0, 2, 8 and 10 have no bindings in this table.
                        if (keyType != 0) {
                            return null;
                        }
                        long fromKeyCode = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_LEFT) || KeyAction.matches(fromKeyCode, KeyAction.KEY_LEFT_ALT)) {
                            return SheetLambda.LEFT_CHAR;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_RIGHT) || KeyAction.matches(fromKeyCode, KeyAction.KEY_RIGHT_ALT)) {
                            return SheetLambda.RIGHT_CHAR;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_UP) || KeyAction.matches(fromKeyCode, KeyAction.KEY_UP_ALT)) {
                            return SheetLambda.UP;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_DOWN) || KeyAction.matches(fromKeyCode, KeyAction.KEY_DOWN_ALT)) {
                            return SheetLambda.DOWN;
                        }
                        // KEY_CENTER is bound only under type 0.
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_CENTER)) {
                            return SheetLambda.CENTER;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_PAGE_UP) || KeyAction.matches(fromKeyCode, KeyAction.KEY_PAGE_UP_ALT)) {
                            return SheetLambda.PAGE_UP;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_PAGE_DOWN) || KeyAction.matches(fromKeyCode, KeyAction.KEY_PAGE_DOWN_ALT)) {
                            return SheetLambda.PAGE_DOWN;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_LINE_START) || KeyAction.matches(fromKeyCode, KeyAction.KEY_LINE_START_ALT)) {
                            return SheetLambda.LINE_START;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_LINE_END) || KeyAction.matches(fromKeyCode, KeyAction.KEY_LINE_END_ALT)) {
                            return SheetLambda.LINE_END;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_ENTER) || KeyAction.matches(fromKeyCode, KeyAction.KEY_ENTER_ALT)) {
                            return SheetLambda.NEW_LINE;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_BACKSPACE)) {
                            return SheetLambda.DELETE_PREV_CHAR;
                        }
                        if (KeyAction.matches(fromKeyCode, KeyAction.KEY_DELETE)) {
                            return SheetLambda.DELETE_NEXT_CHAR;
                        }
                        // KEY_PASTE falls through to the shared PASTE return; cut, copy and tab
                        // are tried only when it does not match.
                        if (!KeyAction.matches(fromKeyCode, KeyAction.KEY_PASTE)) {
                            if (KeyAction.matches(fromKeyCode, KeyAction.KEY_CUT)) {
                                return sheetLambda4;
                            }
                            if (KeyAction.matches(fromKeyCode, KeyAction.KEY_COPY)) {
                                return sheetLambda3;
                            }
                            if (KeyAction.matches(fromKeyCode, KeyAction.KEY_TAB)) {
                                return SheetLambda.TAB;
                            }
                            return null;
                        }
                    }
                    // Reached only from the paste-shortcut, insert and KEY_PASTE matches above.
                    return sheetLambda5;
                }
                if (KeyAction.matches(ClickHandling.fromKeyCode(keyEvent.getKeyCode()), KeyAction.KEY_UNDO)) {
                    return sheetLambda;
                }
                return null;
            default:
                // The non-zero kinds start with line-level bindings for types 9 and 1. A null
                // result here sends the event on to the later checks.
                int keyType2 = KeyState.keyType(keyEvent);
                int modifierState = KeyState.modifierState;
                SheetLambda sheetLambda7 = null;
                if (keyType2 == 9) {
                    long fromKeyCode4 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                    // Type 9 gives SELECT_LINE_LEFT, SELECT_LINE_RIGHT, SELECT_HOME or SELECT_END
                    // for the four arrows; other keys leave the result null.
                    if (KeyAction.matches(fromKeyCode4, KeyAction.KEY_LEFT)) {
                        sheetLambda7 = SheetLambda.SELECT_LINE_LEFT;
                    } else if (KeyAction.matches(fromKeyCode4, KeyAction.KEY_RIGHT)) {
                        sheetLambda7 = SheetLambda.SELECT_LINE_RIGHT;
                    } else if (KeyAction.matches(fromKeyCode4, KeyAction.KEY_UP)) {
                        sheetLambda7 = SheetLambda.SELECT_HOME;
                    } else if (KeyAction.matches(fromKeyCode4, KeyAction.KEY_DOWN)) {
                        sheetLambda7 = SheetLambda.SELECT_END;
                    }
                } else if (keyType2 == 1) {
                    // Type 1 gives the non-selecting counterparts and also binds backspace to
                    // DELETE_FROM_LINE_START, so that backspace never reaches the general
                    // backspace check below.
                    long fromKeyCode5 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                    if (KeyAction.matches(fromKeyCode5, KeyAction.KEY_LEFT)) {
                        sheetLambda7 = SheetLambda.LINE_LEFT;
                    } else if (KeyAction.matches(fromKeyCode5, KeyAction.KEY_RIGHT)) {
                        sheetLambda7 = SheetLambda.LINE_RIGHT;
                    } else if (KeyAction.matches(fromKeyCode5, KeyAction.KEY_UP)) {
                        sheetLambda7 = SheetLambda.HOME;
                    } else if (KeyAction.matches(fromKeyCode5, KeyAction.KEY_DOWN)) {
                        sheetLambda7 = SheetLambda.END;
                    } else if (KeyAction.matches(fromKeyCode5, KeyAction.KEY_BACKSPACE)) {
                        sheetLambda7 = SheetLambda.DELETE_FROM_LINE_START;
                    }
                }
                if (sheetLambda7 == null) {
                    KeyHolder keyHolder = KeyState.holder;
                    // getClass() throws a NullPointerException if KeyState.holder is null, before
                    // any further lookup.
                    keyHolder.getClass();
                    int metaState = KeyState.metaState;
                    int keyType3 = KeyState.keyType(keyEvent);
                    long fromKeyCode6 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                    boolean isBackspace = KeyAction.matches(fromKeyCode6, KeyAction.KEY_BACKSPACE);
                    // DELETE_PREV_CHAR also serves as the starting value of the later word and
                    // paragraph result, which is what the type-2 backspace shortcut relies on
                    // below.
                    SheetLambda sheetLambda8 = SheetLambda.DELETE_PREV_CHAR;
                    // Backspace gives DELETE_PREV_CHAR under types 0, 8 and 12, DELETE_PREV_WORD
                    // under 2 and 10, and null under any other type. For example, type 10 with
                    // backspace fails the 0/8 and 12 tests and ends as DELETE_PREV_WORD.
                    if (isBackspace) {
                        if (keyType3 != 0 && keyType3 != 8) {
                            int ctrlState = KeyState.ctrlState;
                            if (keyType3 != 12) {
                                if (keyType3 == 2 || keyType3 == 10) {
                                    sheetLambda7 = SheetLambda.DELETE_PREV_WORD;
                                } else {
                                    sheetLambda7 = null;
                                }
                            } else {
                                sheetLambda7 = sheetLambda8;
                            }
                        } else {
                            sheetLambda7 = sheetLambda8;
                        }
                    } else if ((KeyAction.matches(fromKeyCode6, KeyAction.KEY_ENTER) || KeyAction.matches(fromKeyCode6, KeyAction.KEY_ENTER_ALT))
                            && (keyType3 == 0 || keyType3 == 8 || keyType3 == 2 || keyType3 == 10)) {
                        // Either enter binding gives NEW_LINE, but only under types 0, 8, 2 and
                        // 10.
                        sheetLambda7 = SheetLambda.NEW_LINE;
                    } else {
                        sheetLambda7 = null;
                    }
                    if (sheetLambda7 == null) {
                        // When still unmatched, word, paragraph and line-edge bindings are tried
                        // by type, and each path assigns either its own result or null.
                        int keyType4 = KeyState.keyType(keyEvent);
                        // Type 10 selects by word for left and right, or by paragraph for up and
                        // down.
                        if (keyType4 == 10) {
                            long fromKeyCode7 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                            if (KeyAction.matches(fromKeyCode7, KeyAction.KEY_LEFT) || KeyAction.matches(fromKeyCode7, KeyAction.KEY_LEFT_ALT)) {
                                sheetLambda8 = SheetLambda.SELECT_LEFT_WORD;
                            } else if (KeyAction.matches(fromKeyCode7, KeyAction.KEY_RIGHT) || KeyAction.matches(fromKeyCode7, KeyAction.KEY_RIGHT_ALT)) {
                                sheetLambda8 = SheetLambda.SELECT_RIGHT_WORD;
                            } else if (KeyAction.matches(fromKeyCode7, KeyAction.KEY_UP) || KeyAction.matches(fromKeyCode7, KeyAction.KEY_UP_ALT)) {
                                sheetLambda8 = SheetLambda.SELECT_PREV_PARAGRAPH;
                            } else if (KeyAction.matches(fromKeyCode7, KeyAction.KEY_DOWN) || KeyAction.matches(fromKeyCode7, KeyAction.KEY_DOWN_ALT)) {
                                sheetLambda8 = SheetLambda.SELECT_NEXT_PARAGRAPH;
                            } else {
                                sheetLambda8 = null;
                            }
                        } else if (keyType4 == 2) {
                            // Type 2 moves by word or paragraph, binds delete to DELETE_NEXT_WORD
                            // and binds KEY_DESELECT to DESELECT. Example: type 2 with KEY_LEFT
                            // passes the type 9/1 block and the backspace and enter checks without
                            // a match, then lands here as LEFT_WORD.
                            long fromKeyCode8 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                            if (KeyAction.matches(fromKeyCode8, KeyAction.KEY_LEFT) || KeyAction.matches(fromKeyCode8, KeyAction.KEY_LEFT_ALT)) {
                                sheetLambda8 = SheetLambda.LEFT_WORD;
                            } else if (KeyAction.matches(fromKeyCode8, KeyAction.KEY_RIGHT) || KeyAction.matches(fromKeyCode8, KeyAction.KEY_RIGHT_ALT)) {
                                sheetLambda8 = SheetLambda.RIGHT_WORD;
                            } else if (KeyAction.matches(fromKeyCode8, KeyAction.KEY_UP) || KeyAction.matches(fromKeyCode8, KeyAction.KEY_UP_ALT)) {
                                sheetLambda8 = SheetLambda.PREV_PARAGRAPH;
                            } else if (KeyAction.matches(fromKeyCode8, KeyAction.KEY_DOWN) || KeyAction.matches(fromKeyCode8, KeyAction.KEY_DOWN_ALT)) {
                                sheetLambda8 = SheetLambda.NEXT_PARAGRAPH;
                            } else if (!KeyAction.matches(fromKeyCode8, KeyAction.KEY_BACKSPACE_SHORTCUT)) {
                                // the backspace shortcut keeps DELETE_PREV_CHAR
                                if (KeyAction.matches(fromKeyCode8, KeyAction.KEY_DELETE)) {
                                    sheetLambda8 = SheetLambda.DELETE_NEXT_WORD;
                                } else if (KeyAction.matches(fromKeyCode8, KeyAction.KEY_DESELECT)) {
                                    sheetLambda8 = SheetLambda.DESELECT;
                                } else {
                                    sheetLambda8 = null;
                                }
                            }
                        } else if (keyType4 == 8) {
                            // Type 8 selects to line start or end here; arrows under type 8 go on
                            // to the fallback mapper.
                            long fromKeyCode9 = ClickHandling.fromKeyCode(keyEvent.getKeyCode());
                            if (KeyAction.matches(fromKeyCode9, KeyAction.KEY_LINE_START) || KeyAction.matches(fromKeyCode9, KeyAction.KEY_LINE_START_ALT)) {
                                sheetLambda8 = SheetLambda.SELECT_LINE_START;
                            } else if (KeyAction.matches(fromKeyCode9, KeyAction.KEY_LINE_END) || KeyAction.matches(fromKeyCode9, KeyAction.KEY_LINE_END_ALT)) {
                                sheetLambda8 = SheetLambda.SELECT_LINE_END;
                            } else {
                                sheetLambda8 = null;
                            }
                        } else if (keyType4 == 1 && KeyAction.matches(ClickHandling.fromKeyCode(keyEvent.getKeyCode()), KeyAction.KEY_DELETE)) {
                            // Type 1 with delete gives DELETE_TO_LINE_END.
                            sheetLambda8 = SheetLambda.DELETE_TO_LINE_END;
                        } else {
                            sheetLambda8 = null;
                        }
                        if (sheetLambda8 == null) {
                            // Anything still unmatched goes to the holder's mapper, cast to
                            // KeyMapper. For example, type 0 with KEY_LEFT matches nothing in this
                            // table and gets whatever that mapper returns, which is LEFT_CHAR if
                            // it is a kind-0 mapper.
                            sheetLambda7 = ((KeyMapper) keyHolder.mapper).mapKeyEvent(keyEvent);
                        } else {
                            sheetLambda7 = sheetLambda8;
                        }
                    }
                }
                return sheetLambda7;
        }
    }
}
