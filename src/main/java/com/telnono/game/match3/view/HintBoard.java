/*
 * Overlay holding a scrollable help text; tapping the text hides the whole board.
 */
package com.telnono.game.match3.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.gamematch3.R;

public class HintBoard extends FrameLayout
{

    private TextView helpText;
    private Context context;

    public HintBoard(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflating into this returns this frame as the root, so the click below hides the entire
     * HintBoard, not just the text. It stays hidden until a caller makes it visible again.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        final View root=inflater.inflate(R.layout.hint_board, this);
        helpText = (TextView) root.findViewById(R.id.help_text);
        // ScrollingMovementMethod lets long help text scroll within the view's fixed bounds.
        helpText.setMovementMethod(ScrollingMovementMethod.getInstance());
        
        helpText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
                root.setVisibility(View.GONE);
			}
		});
    }



    public HintBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
