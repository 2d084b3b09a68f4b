// Stand-in for Android-PickerView 4.x (not served by any registry), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A dialog at the bottom of the screen with a title bar (取消 / title / 确定) and one to three linked
 * columns: the second column lists options2Items.get(chosen first), the third
 * options3Items.get(first).get(second). A tap in a column chooses that option (shown in the centre
 * colour) and resets the columns after it to their first option. 确定 reports the chosen positions.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final int[] selected = new int[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        selected[0] = 0;
        selected[1] = 0;
        selected[2] = 0;
    }

    public void show() {
        createDialog().show();
    }

    /** The options shown in a column, or null when the column has none. */
    private List<?> columnItems(int column) {
        if (column == 0) {
            return options1Items;
        }
        if (column == 1 && options2Items != null && selected[0] < options2Items.size()) {
            return options2Items.get(selected[0]);
        }
        if (column == 2 && options3Items != null && selected[0] < options3Items.size()
                && selected[1] < options3Items.get(selected[0]).size()) {
            return options3Items.get(selected[0]).get(selected[1]);
        }
        return null;
    }

    private Dialog createDialog() {
        // The picker is a plain Dialog placed at the bottom, whereas Android-PickerView by default
        // adds its view to the activity's decor view.
        final Dialog dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = builder.context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消", padding);
        TextView title = barText(builder.titleText, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", padding);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(builder.context);
        int count = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        final BaseAdapter[] adapters = new BaseAdapter[count];
        for (int i = 0; i < count; i++) {
            final int column = i;
            adapters[i] = new ColumnAdapter(column, padding);
            // Each column is a ListView chosen by tapping, unlike Android-PickerView, whose
            // columns are scrolling wheels that choose the option resting in the centre.
            ListView list = new ListView(builder.context);
            list.setDivider(new ColorDrawable(builder.dividerColor));
            list.setDividerHeight(1);
            list.setAdapter(adapters[i]);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[column] = position;
                    for (int next = column + 1; next < selected.length; next++) {
                        selected[next] = 0;
                    }
                    for (BaseAdapter adapter : adapters) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            columns.addView(list, new LinearLayout.LayoutParams(0, (int) (220 * density), 1));
        }
        root.addView(columns);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.listener != null) {
                    builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView barText(String text, int padding) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF057DFF);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private class ColumnAdapter extends BaseAdapter {
        private final int column;
        private final int padding;

        ColumnAdapter(int column, int padding) {
            this.column = column;
            this.padding = padding;
        }

        @Override
        public int getCount() {
            List<?> items = columnItems(column);
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return columnItems(column).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, padding, 0, padding);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            }
            Object item = getItem(position);
            view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            view.setTextColor(position == selected[column] ? builder.textColorCenter : 0xFFA8A8A8);
            return view;
        }
    }
}
