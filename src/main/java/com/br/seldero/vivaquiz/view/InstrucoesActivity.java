/*
 * Displays the fixed instructions title and text from Params and closes itself when either the
 * back image or the logo image is tapped.
 */
package com.br.seldero.vivaquiz.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.br.seldero.vivaquiz.Params;
import com.br.seldero.vivaquiz.R;

public class InstrucoesActivity extends Activity  {
	
	
	TextView titulo,conteudo;
	ImageView btnVoltar, btnViva;
	
	/**
	 * The views are looked up after setContentView, since findViewById searches the layout that
	 * call inflates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instrucoes);
		
		titulo = (TextView) findViewById(R.id.title_instructions);
		conteudo = (TextView) findViewById(R.id.content);
		
		btnVoltar = (ImageView) findViewById(R.id.btn_voltar_inst);
		btnViva = (ImageView) findViewById(R.id.imgViva_main2);
		
		
		
		titulo.setText(Params.titleInstructions);
		conteudo.setText(Params.instructionsContent);
		
		// finish() removes this screen, returning to the one beneath it on the task stack.
		btnVoltar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InstrucoesActivity.this.finish();
				
			}
		});
		
		btnViva.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InstrucoesActivity.this.finish();
				
			}
		});
	}

	
}
