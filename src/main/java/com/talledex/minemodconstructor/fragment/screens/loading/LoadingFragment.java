package com.talledex.minemodconstructor.fragment.screens.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;

import app.ui.base.BaseFragment;

import app.ui.loading.LoadingClickListener;
import app.ui.loading.LoadingFragmentModel;
import app.ui.loading.LoadingPresenter;

/**
 * Start screen shown while loading. It shows an error text and a Retry button when offline or when
 * there is no shared config model.
 */
public class LoadingFragment extends BaseFragment<LoadingPresenter, LoadingFragmentModel> {
	
	public LoadingFragment() {
		super(new LoadingPresenter());
	}
	
	@BindView(R.id.errorText) public AppCompatTextView errorText;
	@BindView(R.id.retryButton) public AppCompatButton retryButton;
	public View rootView;

	@Override
	public void initialize() { //Связываем фрагмент и его логику в презентере
		// The presenter reaches the views through this field, so this must run before any
		// presenter call that touches the UI.
		presenter.view = this;
	}

	/**
	 * GONE rather than INVISIBLE, so the hidden views take no layout space.
	 */
	public void setErrorVisible(boolean isError) { //Устанавливаем видимость тектового поля с ошибкой и кнопки Retry
		if (isError) {
			retryButton.setVisibility(View.VISIBLE);
			errorText.setVisibility(View.VISIBLE);
		} else {
			retryButton.setVisibility(View.GONE);
			errorText.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is reused on later calls instead of being inflated again, so the view
		// state survives when the fragment returns to the screen.
		if (rootView != null) {
		} else {
			rootView = inflater.inflate(R.layout.fragment_loading, container, false);
		}
		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	@Override
	public void onStart() {
		super.onStart();

		FragmentActivity activity = getActivity();
		// Without an activity, nothing is set up and presenter.model stays unset.
		if (activity != null) { //Создаем shared viewModel класс, общий для фрагментов
			// The model is scoped to the activity, so every fragment of that activity gets the
			// same instance.
			AppConfigSharedModel sharedModel = new ViewModelProvider(activity).get(AppConfigSharedModel.class);
			presenter.model = new LoadingFragmentModel(sharedModel); //Передаем прослойку-модель в класс логики
			boolean isOnline = isNetworkAvailable(requireContext()); //проверяем подключение к интернету
			// The listener is set on every start, replacing the previous one.
			retryButton.setOnClickListener(new LoadingClickListener(this)); //при нажатии Retry

			if (!isOnline || presenter.model.getSharedViewModel() == null) { //при отсутствии подключения или shared данных показываем ошибку и кнопку Retry
				setErrorVisible(true);
			} else {
				presenter.startLoading(getActivity(), requireContext()); //если все ок - начинаем загрузку
			}
		}
	}
	
}
